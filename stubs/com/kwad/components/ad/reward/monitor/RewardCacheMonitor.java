// Stand-in for the bundled ad SDK's reward cache monitor (not in the tree, served by no registry): it hands the
// cache config of a load to the SDK's log.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class RewardCacheMonitor {
    public static void reportCacheConfig(AdTemplate template, boolean fromCache, AdVideoPreCacheConfig config) {
        Logger.d("RewardCacheMonitor", "fromCache " + fromCache + " size " + (config == null ? 0 : config.adVideoPreCacheSize));
    }
}
