/*
 * Loads reward video ads for a scene and delivers them to the caller's listener. It reports the
 * load start, asks the shared load manager for ads (from cache when the cache manager allows),
 * keeps only templates with showable material, and wraps the result data in one reward ad that
 * reaches the listener on the UI thread. Afterwards the ad is reported as loaded either at once
 * (native preview, playable or image) or only once its video is pre-cached. Every failure stage
 * goes through the same onError path, which reports the error and calls the listener's onError on
 * the UI thread.
 */
package com.kwad.components.ad.reward.loader;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.cache.VideoCacheListener;
import com.kwad.components.ad.cache.VideoPreCacher;
import com.kwad.components.ad.reward.RewardVideoAdImpl;
import com.kwad.components.core.cache.AdCacheManager;
import com.kwad.components.core.request.AdResultCallback;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.LoadRequest;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.config.SwitchConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.TraceRecorder;
import com.kwad.sdk.utils.UiThreadUtils;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;
import java.util.List;

public final class RewardVideoLoader {

    /**
     * startTime comes from elapsedRealtime, so the load durations reported later are not affected
     * by wall-clock changes. The listener must be non-null because every result and every error is
     * delivered to it.
     */
    public static void loadRewardVideoAd(KsScene ksScene,
                                         @NonNull final KsLoadManager.RewardVideoAdListener rewardVideoAdListener) {
        final long startTime = SystemClock.elapsedRealtime();
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadStart(true, sceneImpl.getPosId());
        // Asks the cache manager whether this scene should be served from cache; the answer is
        // handed to the request builder below.
        boolean cacheWhen = AdCacheManager.getInstance().shouldLoadFromCache(sceneImpl, StringDecryptor2.decrypt(""));
        // The style value is written into the scene before ImpInfo is built from it, so the
        // request carries it.
        sceneImpl.setAdStyle(2);
        KsAdLoadManager.getInstance();
        KsAdLoadManager.loadAd(
                new LoadRequest.Builder()
                        .impInfo(new ImpInfo(sceneImpl))
                        .setLoadFromCache(cacheWhen)
                        .setRequestListener(new RequestListener() {
                            @Override
                            @WorkerThread
                            public void onStartRequest() {
                                // Runs on a worker thread when the network request begins and only
                                // reports.
                                com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportRequestStart(true, sceneImpl.posId);
                            }
                        })
                        .setResultCallback(new AdResultCallback() {
                                // isCache says whether the data came from cache; it is only
                                // forwarded to the cache-config report.
                                @Override
                                public void onSuccess(@NonNull AdResultData adResultData, boolean isCache) {
                                    com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportRequestSuccess(true, sceneImpl.posId);
                                    //填充sceneImpl
                                    List<AdTemplate> adTemplateList = adResultData.getProceedTemplateList();
                                    // Filtering also assigns this scene to templates that arrived
                                    // without one.
                                    List<AdTemplate> result = filterValidTemplates(sceneImpl, adTemplateList);
                                    if (result.isEmpty()) {
                                        // A test error message in the response takes precedence
                                        // over the stock text, e.g. an empty testErrorMsg yields
                                        // NO_VALID_AD.msg.
                                        final String errorMsg = TextUtils.isEmpty(
                                                adResultData.testErrorMsg) ? ErrorCode.NO_VALID_AD.msg : adResultData.testErrorMsg;
                                        // This is the callback's own onError below, so the error
                                        // is reported and reaches the listener on the UI thread.
                                        onError(ErrorCode.NO_VALID_AD.errorCode, errorMsg);
                                        TraceRecorder.record(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
                                        return;
                                    }

                                    // The pre-cache config is derived from the response data
                                    // together with the switch config and is shared by every
                                    // pre-cache call in the loop below.
                                    final AdVideoPreCacheConfig videoPreCacheConfig = AdResultData.obtainVideoPreCacheConfig(adResultData, SwitchConfig.getVideoPreCacheConfig());
                                    final List<KsRewardVideoAd> rewardVideoAds = new ArrayList<>();

                                    // Only the first valid template is used for reporting, and a
                                    // single RewardVideoAdImpl wraps the whole result data, so
                                    // rewardVideoAds always holds exactly one ad.
                                    AdTemplate adTemplate = result.get(0);
                                    rewardVideoAds.add(new RewardVideoAdImpl(adResultData));
                                    com.kwad.components.ad.reward.monitor.RewardCacheMonitor.reportCacheConfig(adTemplate, isCache, videoPreCacheConfig);
                                    // result.size() counts all valid templates even though only
                                    // one ad object is built.
                                    com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportDataLoaded(true, result.get(0), result.size(), startTime);
                                    //加载完成,
                                    KCLogReporter.ReportClient.CORE_CONVERT
                                            .buildMethodCheck(BusinessType.AD_REWARD, StringDecryptor2.decrypt(""))
                                            .report();
                                    // The result callback runs on the UI thread, and the ads are
                                    // cached with the load manager before the listener sees them.
                                    // Each step has its own try block, so a throwing listener does
                                    // not stop the reflective call that follows.
                                    UiThreadUtils.runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        KsAdLoadManager.getInstance().cacheAds(rewardVideoAds);
                                                        rewardVideoAdListener.onRewardVideoResult(rewardVideoAds);
                                                    } catch (Throwable ignore) {

                                                    }
                                                    try {
                                                        // Invokes a listener method looked up by name
                                                        // through reflection, passing the ad count; any
                                                        // failure, such as the listener lacking that method,
                                                        // is swallowed.
                                                        ReflectUtils.callMethod(rewardVideoAdListener, StringDecryptor2.decrypt(""), rewardVideoAds.size());
                                                    } catch (Throwable ignore) {

                                                    }
                                                }
                                            }
                                    );
                                    // Collects ads as they become ready; the same growing list is
                                    // passed to every notifyAdLoaded call.
                                    final List<KsRewardVideoAd> loadedRewardVideoAds = new ArrayList<>();
                                    com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportCacheStart(true, adTemplate);
                                    // Set when at least one ad needs no video pre-cache.
                                    boolean complete = false;
                                    //加载完成后,先把视频缓存好,然后回调.
                                    for (final KsRewardVideoAd needPreLoadRewardAd : rewardVideoAds) {
                                        AdTemplate addTemplate = ((RewardVideoAdImpl) needPreLoadRewardAd).getAdTemplate();
                                        AdInfo adInfo = AdTemplateHelper.getAdInfo(addTemplate);
                                        // Native previews, playables and image ads have no video
                                        // to pre-cache, so they count as loaded immediately.
                                        if (addTemplate.isNativeRewardPreview
                                                || AdInfoHelper.isPlayableAd(adInfo)
                                                || AdInfoHelper.isImageAd(adInfo)
                                        ) {
                                            complete = true;
                                            loadedRewardVideoAds.add(needPreLoadRewardAd);
                                            notifyAdLoaded(rewardVideoAdListener, loadedRewardVideoAds);
                                            continue;
                                        }

                                        // A video ad is reported loaded only from onCached, which
                                        // adds it to the shared list and notifies the listener.
                                        VideoPreCacher.preCache(addTemplate, true, videoPreCacheConfig, new VideoCacheListener() {
                                            @Override
                                            public void onCached() {
                                                Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
                                                loadedRewardVideoAds.add(needPreLoadRewardAd);
                                                notifyAdLoaded(rewardVideoAdListener, loadedRewardVideoAds);
                                            }
                                        });
                                    }
                                    Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
                                    //加载失败
                                    if (!complete && loadedRewardVideoAds.isEmpty()) {
                                        int errorCode = ErrorCode.NO_AD_READY.errorCode;
                                        String errorMsg = ErrorCode.NO_AD_READY.msg;
                                        onError(errorCode, errorMsg);
                                        TraceRecorder.record(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
                                        return;
                                    }
                                    // Reached when at least one ad was complete or already cached
                                    // when the loop ended.
                                    com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadSuccess(true, result.get(0), result.size(), startTime);

                                }

                                // Reports the error with the scene's position id, then delivers
                                // the code and message to the listener on the UI thread. It serves
                                // both failures from the request itself and the two failure
                                // branches in onSuccess.
                                @Override
                                public void onError(final int errorCode, final String errorMsg) {
                                    //加载失败
                                    com.kwad.components.ad.reward.monitor.RewardLoadMonitor.reportLoadError(true, errorCode, errorMsg, sceneImpl.getPosId());
                                    UiThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + String.format(StringDecryptor2.decrypt(""), errorCode, errorMsg));
                                            rewardVideoAdListener.onError(errorCode, errorMsg);
                                        }
                                    });
                                }

                            }
                        ).build()
        );
    }

    /**
     * Returns a new, never-null list of the non-null templates with showable material, in their
     * original order: a native reward preview or playable, material type 1 with a non-empty video
     * URL, or an image ad. Templates without a scene get the given scene assigned in place, even
     * if they are then rejected. For example, [null, video with an empty URL, image] yields just
     * [image].
     */
    @NonNull
    private static List<AdTemplate> filterValidTemplates(SceneImpl mAdScene, List<AdTemplate> adTemplateList) {
        List<AdTemplate> temp = new ArrayList<>();
        if (adTemplateList.isEmpty()) {
            return temp;
        }
        for (AdTemplate adTemplate : adTemplateList) {
            if (adTemplate != null) {
                if (adTemplate.mAdScene == null) {
                    adTemplate.mAdScene = mAdScene;
                }
                AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
                int type = AdInfoHelper.getMaterialType(adInfo);
                if (adTemplate.isNativeRewardPreview
                        || AdInfoHelper.isPlayableAd(adInfo)) {
                    temp.add(adTemplate);
                } else if (1 == type && !TextUtils.isEmpty(AdInfoHelper.getVideoUrl(adInfo))) {
                    temp.add(adTemplate);
                } else if (AdInfoHelper.isImageAd(adInfo)) {
                    temp.add(adTemplate);
                }
            }
        }
        return temp;
    }

    /**
     * Delivers onRewardVideoAdLoad on the UI thread with the live shared list, so the listener
     * sees the list's contents when the runnable executes, not when it was queued.
     */
    private static void notifyAdLoaded(final KsLoadManager.RewardVideoAdListener listener,
                                       final List<KsRewardVideoAd> rewardVideoAds) {
        UiThreadUtils.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                TraceRecorder.record(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
                listener.onRewardVideoAdLoad(rewardVideoAds);
            }
        });
    }
}
