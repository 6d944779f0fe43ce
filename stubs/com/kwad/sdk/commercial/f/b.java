// Stand-in for the bundled ad SDK's model class b (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.commercial.f;

public class b extends com.kwad.sdk.core.response.json.JsonParsable {
    public int status;
    public int anb;
    public String ant;
    public String ana;
    public int anu;
}
