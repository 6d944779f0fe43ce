// Stand-in for the bundled ad SDK's model class JsValueHandler (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.jshandler;

public class JsValueHandler extends com.kwad.sdk.core.response.json.JsonParsable {

    public static class IntTriple extends com.kwad.sdk.core.response.json.JsonParsable {
        public int first;
        public int second;
        public int third;
    }

    public static class StringValue extends com.kwad.sdk.core.response.json.JsonParsable {
        public String value;
    }
}
