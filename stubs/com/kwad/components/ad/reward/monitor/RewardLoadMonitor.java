// Stand-in for the bundled ad SDK's reward load monitor (not in the tree, served by no registry): it hands each
// stage of a load to the SDK's log.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardLoadMonitor {
    private static void log(String stage, Object detail) {
        Logger.d("RewardLoadMonitor", stage + " " + detail);
    }

    public static void reportLoadStart(boolean reward, long posId) {
        log("loadStart", posId);
    }

    public static void reportRequestStart(boolean reward, long posId) {
        log("requestStart", posId);
    }

    public static void reportRequestSuccess(boolean reward, long posId) {
        log("requestSuccess", posId);
    }

    public static void reportDataLoaded(boolean reward, AdTemplate template, int count, long startTime) {
        log("dataLoaded", count);
    }

    public static void reportCacheStart(boolean reward, AdTemplate template) {
        log("cacheStart", template.posId);
    }

    public static void reportLoadSuccess(boolean reward, AdTemplate template, int count, long startTime) {
        log("loadSuccess", count);
    }

    public static void reportLoadError(boolean reward, int code, String msg, long posId) {
        log("loadError", code + " " + msg);
    }
}
