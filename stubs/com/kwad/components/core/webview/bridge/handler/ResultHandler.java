// Stand-in for the bundled ad SDK's model class ResultHandler (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.bridge.handler;

public class ResultHandler extends com.kwad.sdk.core.response.json.JsonParsable {

    public static class Result extends com.kwad.sdk.core.response.json.JsonParsable {
        public int status;
        public int errorCode;
        public String errorMsg;
    }
}
