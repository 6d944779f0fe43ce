// Stand-in for the bundled ad SDK's offline resource entry (not in the tree, served by no registry): a @KsJson
// model of one file of an offline package, with its response headers.
package com.kwad.sdk.core.webview.offline.model;

public class ResourceEntry extends com.kwad.sdk.core.response.a.a {
    public String filePath;
    public String mimeType;
    public String host;
    public int status = 200;
    public Headers headers = new Headers();

    public static class Headers extends com.kwad.sdk.core.response.a.a {
        public String etag;
        public String lastModified;
        public String cacheControl;
    }
}
