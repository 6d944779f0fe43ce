// Stand-in for the bundled ad SDK's model class WebViewParams (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.data;

public class WebViewParams extends com.kwad.sdk.core.response.json.JsonParsable {
    public String url;
    public String title;
    public String params;
}
