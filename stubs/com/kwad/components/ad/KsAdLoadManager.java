// Stand-in for the bundled ad SDK's ad load manager (an ad service: not in the tree, served by no registry, not
// rebuilt): no network. A load answers with the result served to it, else with one video ad for the scene's
// position; it keeps the ads handed to its cache.
package com.kwad.components.ad;

import com.kwad.components.core.request.model.LoadRequest;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private static AdResultData served;
    private final List<KsRewardVideoAd> cachedAds = new ArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    /** The answer to the next load. */
    public static synchronized void serve(AdResultData result) {
        served = result;
    }

    public static void loadAd(LoadRequest request) {
        AdResultData result;
        synchronized (KsAdLoadManager.class) {
            result = served != null ? served : videoAd(request.impInfo.adScene.posId);
            served = null;
        }
        if (request.requestListener != null) {
            request.requestListener.onStartRequest();
        }
        request.resultCallback.onSuccess(result, request.loadFromCache);
    }

    private static AdResultData videoAd(long posId) {
        AdInfo.AdMaterialInfo.MaterialFeature video = new AdInfo.AdMaterialInfo.MaterialFeature();
        video.featureType = 1;
        video.materialUrl = "file:///android_asset/ad/" + posId + ".mp4";
        AdInfo info = new AdInfo();
        info.adMaterialInfo = new AdInfo.AdMaterialInfo();
        info.adMaterialInfo.materialType = 1;
        info.adMaterialInfo.materialFeature = Collections.singletonList(video);
        AdTemplate template = new AdTemplate();
        template.posId = posId;
        template.adInfoList = Collections.singletonList(info);
        AdResultData result = new AdResultData();
        result.setAdTemplateList(Collections.singletonList(template));
        return result;
    }

    public synchronized void cacheAds(List<KsRewardVideoAd> ads) {
        cachedAds.addAll(ads);
    }
}
