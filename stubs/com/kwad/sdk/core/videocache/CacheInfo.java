// Stand-in for the bundled ad SDK's video-cache entry (not in the tree, served by no registry): a url, its
// length in bytes and its mime type.
package com.kwad.sdk.core.videocache;

public class CacheInfo {
    public final String url;
    public final long length;
    public final String mime;

    public CacheInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
