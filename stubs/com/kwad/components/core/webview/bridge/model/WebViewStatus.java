// Stand-in for the bundled ad SDK's model class WebViewStatus (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.bridge.model;

public class WebViewStatus extends com.kwad.sdk.core.response.json.JsonParsable {
    public int value;
    public boolean flag;
    public int status;
}
