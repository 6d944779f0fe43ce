// Stand-in for the bundled ad SDK's model class CommercialTagInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static. The scene
// reporter also sets its caller, position and request id.
package com.kwad.sdk.commercial.scene;

public class CommercialTagInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String tag;
    public String caller;
    public long posId;
    public long llsid;

    public static CommercialTagInfo create() {
        return new CommercialTagInfo();
    }

    public CommercialTagInfo setCaller(String caller) {
        this.caller = caller;
        return this;
    }

    public CommercialTagInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialTagInfo setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
}
