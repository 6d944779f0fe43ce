// Stand-in for the bundled ad SDK's model class WebViewState (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.data;

public class WebViewState extends com.kwad.sdk.core.response.json.JsonParsable {
    public String scriptUrl;
    public String callbackName;
    public int retryCount;
    public String payload;
}
