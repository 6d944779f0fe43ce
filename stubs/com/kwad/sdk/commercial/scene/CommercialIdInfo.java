// Stand-in for the bundled ad SDK's model class CommercialIdInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.commercial.scene;

public class CommercialIdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String primaryId;
    public String secondaryId;
}
