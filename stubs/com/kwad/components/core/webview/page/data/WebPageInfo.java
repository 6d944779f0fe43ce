// Stand-in for the bundled ad SDK's model class WebPageInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.webview.page.data;

public class WebPageInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String url;
    public String title;
    public boolean keepAlive;
}
