// Stand-in for the bundled ad SDK's model class CreativeInfoHandler (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.jshandler;

public class CreativeInfoHandler extends com.kwad.sdk.core.response.json.JsonParsable {

    public static class CreativeInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public long creativeId;
        public int adStyle;
    }
}
