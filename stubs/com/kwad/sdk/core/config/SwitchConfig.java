// Stand-in for the bundled ad SDK's switch config (not in the tree, served by no registry): the defaults, as no
// config is fetched.
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class SwitchConfig {
    public static AdVideoPreCacheConfig getVideoPreCacheConfig() {
        return new AdVideoPreCacheConfig();
    }

    /** Offline web resources are served: on by default. */
    public static boolean isWebCacheEnabled() {
        return true;
    }
}
