// Stand-in for the bundled ad SDK's model class CommercialIdInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static. The scene
// reporter also sets the problem it found, its value and the ad.
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialIdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String primaryId;
    public String secondaryId;
    public String problem;
    public String value;
    public String adUniqueId;

    public static CommercialIdInfo create() {
        return new CommercialIdInfo();
    }

    public CommercialIdInfo setProblem(String problem) {
        this.problem = problem;
        return this;
    }

    public CommercialIdInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public CommercialIdInfo setAdTemplate(AdTemplate adTemplate) {
        this.adUniqueId = adTemplate == null ? null : adTemplate.getUniqueId();
        return this;
    }
}
