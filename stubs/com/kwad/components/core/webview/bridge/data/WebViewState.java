// Stand-in for the bundled ad SDK's model class WebViewState (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.bridge.data;

public class WebViewState extends com.kwad.sdk.core.response.json.JsonParsable {
    public int state;
}
