// Stand-in for the bundled ad SDK's model class WebViewCount (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.page.data;

public class WebViewCount extends com.kwad.sdk.core.response.json.JsonParsable {
    public int clickCount;
}
