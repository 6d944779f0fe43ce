// Stand-in for the bundled ad SDK's ad cache policy (not in the tree, served by no registry): this stand-in
// serves no load from a cache.
package com.kwad.components.core.cache;

import com.kwad.sdk.internal.api.SceneImpl;

public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldLoadFromCache(SceneImpl scene, String adType) {
        return false;
    }
}
