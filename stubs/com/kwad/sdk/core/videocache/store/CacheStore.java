// Stand-in for the bundled ad SDK's video-cache store interface (not in the tree, served by no registry): what
// is known of a cached url, read and written by url.
package com.kwad.sdk.core.videocache.store;

import com.kwad.sdk.core.videocache.CacheInfo;

public interface CacheStore {
    CacheInfo get(String url);

    void put(String url, CacheInfo cacheInfo);
}
