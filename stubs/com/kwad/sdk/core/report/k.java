// Stand-in for the bundled ad SDK's model class k (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.report;

public class k extends com.kwad.sdk.core.response.json.JsonParsable {
    public long llsid;
    public long creativeId;
    public int score;
    public int auK;
    public String source;
}
