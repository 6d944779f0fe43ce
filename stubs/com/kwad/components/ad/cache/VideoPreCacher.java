// Stand-in for the bundled ad SDK's video pre-cacher (not in the tree, served by no registry): it downloads
// nothing; an ad with a video url counts as cached at once, and one without never does.
package com.kwad.components.ad.cache;

import android.text.TextUtils;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class VideoPreCacher {
    public static void preCache(AdTemplate template, boolean whole, AdVideoPreCacheConfig config, VideoCacheListener listener) {
        if (!TextUtils.isEmpty(AdInfoHelper.getVideoUrl(AdTemplateHelper.getAdInfo(template)))) {
            listener.onCached();
        }
    }
}
