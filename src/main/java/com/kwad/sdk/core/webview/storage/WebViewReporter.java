/*
 * Collects per-scene timing marks in JSON objects held in a static map and sends them, together
 * with load results, through the log reporter. The record and put methods stamp the current time
 * under keys built from a fixed prefix plus a state or name, creating the scene's object on first
 * use. The final report, made by reportWebViewLoad, computes an interval from the scene's start
 * mark, attaches the whole object as text and removes the scene. As a result, each set of marks is
 * sent at most once. Package download reports are separate and time from the package's load start.
 */
package com.kwad.sdk.core.webview.storage;

import android.text.TextUtils;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.OfflineResourceManager;
import com.kwad.sdk.hybrid.data.HybridPackageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * WebView 资源加载相关的上报与统计工具
 */
public final class WebViewReporter {
    /**
     * Mutable out-parameter: WebResourceLoader writes the reason for a miss into msg, and the
     * caller reads it afterwards.
     */
    public static final class LoadResult {
        public String msg;
    }

    /**
     * sceneId -> 统计数据（JSONObject）
     */
    public static final Map<String, JSONObject> statsCache =
            new HashMap<>();

    /**
     * 是否为首次加载
     */
    public static boolean firstLoad = true;

    /**
     * 上报离线包加载状态（Hybrid）
     */
    public static void reportLoadState(HybridPackageInfo h5Info, int state) {
        // Measured from the time PackageDownloader stores just before it reports state 1, so that
        // first report carries an interval near zero.
        long interval = System.currentTimeMillis() - h5Info.getLoadStartTime();
        KCLogReporter.report(
                StringDecryptor2.decrypt(""),
                new HybridLoadMsg().setSceneId(h5Info.sceneId)
                        .setH5Version(h5Info.version).setLoadType(h5Info.loadType)
                        .setState(state)
                        .setPackageUrl(h5Info.packageUrl)
                        .setInterval(String.valueOf(interval)));
    }

    /**
     * 记录场景级别的统计值
     */
    public static void putSceneValue(String sceneId, String key) {
        JSONObject jsonObject = getStats(sceneId);
        // Stamps the current time in milliseconds under the prefixed key in the scene's object.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt("") + key, System.currentTimeMillis());
    }

    /**
     * WebView 加载成功
     */
    private static void reportSuccess(String url, String sceneId) {
        // Success always goes through reportWebViewLoad with state 1 and an empty reason.
        reportWebViewLoad(url, sceneId, 1, "");
    }

    /**
     * WebView 加载失败
     */
    public static void reportFailure(String url, String msg) {
        // Uses an empty scene id, so the interval is taken from whatever object is stored under
        // that id, or is -3 when none is. That entry is then removed.
        reportWebViewLoad(url, "", 2, msg);
    }

    /**
     * 记录资源加载状态
     */
    public static void recordResource(String sceneId, String state, String url) {
        // Only the text after the last occurrence of the separator is kept. Resources that differ
        // only before it therefore share one key.
        if (url.contains(StringDecryptor2.decrypt(""))) {
            url = url.substring(url.lastIndexOf(StringDecryptor2.decrypt("")) + 1);
        }
        JSONObject jsonObject = getStats(sceneId);
        String type = StringDecryptor2.decrypt("") + state + StringDecryptor2.decrypt("") + url;
        JsonUtils.putValue(jsonObject, type, System.currentTimeMillis());
    }

    /**
     * 记录资源名对应的状态
     */
    public static void recordResourceName(String sceneId, String state, String url) {
        // Same trimming and key shape as recordResource.
        if (url.contains(StringDecryptor2.decrypt(""))) {
            url = url.substring(url.lastIndexOf(StringDecryptor2.decrypt("")) + 1);
        }
        JSONObject jsonObject = getStats(sceneId);
        String type = StringDecryptor2.decrypt("") + state + StringDecryptor2.decrypt("") + url;
        JsonUtils.putValue(jsonObject, type, System.currentTimeMillis());
    }

    /**
     * 获取统计 JSONObject（不存在则创建）
     */
    private static JSONObject getStats(String sceneId) {
        // Creates and stores an empty object on first use, so callers always get a non-null
        // target.
        JSONObject jsonObject = statsCache.get(sceneId);
        if (jsonObject == null) {
            jsonObject = new JSONObject();
            statsCache.put(sceneId, jsonObject);
        }
        return jsonObject;
    }

    /**
     * 移除统计信息
     */
    private static void removeStats(String sceneId) {
        statsCache.remove(sceneId);
    }

    /**
     * 记录加载时间，并标记是否为首次加载
     */
    public static void recordFirstLoad(String sceneId) {
        JSONObject jsonObject = getStats(sceneId);

        long prepareTime = OfflineResourceManager.getInstance().getPrepareTime();
        // interval is -1 when the manager reports no preparation time (0 or below); otherwise it
        // is the milliseconds elapsed since preparation.
        long interval = prepareTime <= 0 ? -1 : System.currentTimeMillis() - prepareTime;

        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), System.currentTimeMillis());
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), interval);
        // Records 1 on the first call after class load and 2 afterwards, since firstLoad is
        // cleared just below.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), firstLoad ? 1 : 2);

        firstLoad = false;
    }

    /**
     * Hybrid 离线包失败上报
     *
     * @param h5Info    离线包信息
     * @param type      未使用
     * @param loadState 失败状态
     */
    public static void reportHybridFail(HybridPackageInfo h5Info,
                                        int type, int loadState, String failReason) {

        long interval = System.currentTimeMillis() - h5Info.getLoadStartTime();

        // State is fixed at 0 for failures, and loadState is sent as the failure state;
        // reportLoadState instead lets the caller choose the state.
        KCLogReporter.report(
                StringDecryptor2.decrypt(""),
                new HybridLoadMsg().setSceneId(h5Info.sceneId)
                        .setH5Version(h5Info.version).setLoadType(h5Info.loadType)
                        .setState(0)
                        .setPackageUrl(h5Info.packageUrl).setFailState(loadState)
                        .setInterval(String.valueOf(interval))
                        .setFailReason(failReason)
        );
    }

    /**
     * WebView 加载状态上报（带耗时）
     *
     * @param url      当前页面 URL
     * @param sceneId  场景 ID
     * @param state    1 成功 / 2 失败
     * @param failMsg  失败原因
     * @param costTime 加载耗时（毫秒），超出范围时记为 -1
     */
    public static void reportWebLoad(String url,
                                     String sceneId,
                                     int state,
                                     String failMsg,
                                     long costTime) {
        long interval = costTime;
        String scene = StringDecryptor2.decrypt("");
        if (state == 2) {
            // 失败上报独立场景
            scene = StringDecryptor2.decrypt("");
        }

        // Cost outside 0 to 60000 ms becomes -1. For example, 75000 is sent as -1, while 60000 is
        // kept.
        if (interval > 60 * 1000 || interval < 0) {
            interval = -1;
        }

        // Sends the caller's cost directly and leaves statsCache untouched.
        KCLogReporter.reportAlternate(
                scene,
                new HybridLoadMsg()
                        .setSceneId(sceneId)
                        .setUrl(url)
                        .setState(state)
                        .setInterval(String.valueOf(interval))
                        .setFailReason(failMsg)
        );
    }

    /**
     * 处理 H5 页面上报的 JSON 数据
     *
     * @param url       页面 URL
     * @param sceneId   场景 ID（用于区分 / 缓存不同的 WebView 实例）
     * @param flag      H5 中的标识 key（用于识别上报来源）
     * @param jsonValue H5 上报的 JSON 字符串
     */
    public static void recordJsonLoad(String url,
                                      String sceneId,
                                      String flag,
                                      String jsonValue) {

        JSONObject jsonObject = getStats(sceneId);
        // The flag mark is stamped on every call, before the flag check, so other flags only add a
        // mark and return.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt("") + flag, System.currentTimeMillis());

        // Only the one finishing flag with non-empty JSON goes on to report and clear the scene.
        if (!flag.equals(StringDecryptor2.decrypt("")) || TextUtils.isEmpty(jsonValue)) {
            return;
        }
        try {
            JSONObject urlJson = new JSONObject(jsonValue);
            int state = urlJson.optInt(StringDecryptor2.decrypt(""));
            String msg = urlJson.optString(StringDecryptor2.decrypt(""), "");
            String extra = urlJson.optString(StringDecryptor2.decrypt(""), "");
            // extra is itself a JSON string. Its keys are merged into the scene's object,
            // replacing marks of the same name, so they appear in the reported text.
            if (!TextUtils.isEmpty(extra)) {
                JSONObject jsonObject1 = new JSONObject(extra);
                Iterator it = jsonObject1.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    jsonObject.put(key, jsonObject1.opt(key));
                }
            }
            // A state other than 1 reports failure with msg; this includes a missing state, which
            // optInt reads as 0.
            if (!TextUtils.isEmpty(url)) {
                if (state == 1) {
                    reportSuccess(url, sceneId);
                } else {
                    reportWebViewLoad(url, sceneId, 2, msg);
                }
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        } finally {
            // The scene is removed even when parsing fails. On the report path, reportWebViewLoad
            // has already removed it.
            removeStats(sceneId);
        }
    }

    /**
     * WebView 页面加载结果上报（内部使用）
     *
     * @param url     最终加载的 URL
     * @param sceneId 场景 ID（用于匹配早期记录的统计信息）
     * @param state   1 成功 / 2 失败
     * @param msg     失败原因或补充说明
     */
    private static void reportWebViewLoad(String url, String sceneId, int state, String msg) {
        JSONObject jsonObject = statsCache.get(sceneId);
        long interval;

        // Interval codes: -3 when the scene has no object, -2 when its start mark is missing or
        // not positive, and -1 outside 0 to 100000 ms. For example, a start 10 s ago gives 10000.
        if (jsonObject == null) {
            // 未找到 sceneId 对应的统计信息
            interval = -3;
        } else {
            long startTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
            if (startTime <= 0) {
                // start 信息缺失
                interval = -2;
            } else {
                interval = System.currentTimeMillis() - startTime;
                if (interval > 100 * 1000 || interval < 0) {
                    interval = -1;
                }
            }
        }
        String scene = StringDecryptor2.decrypt("");
        if (state == 2) {
            // 失败上报独立场景
            scene = StringDecryptor2.decrypt("");
        }
        String text = "";
        if (jsonObject != null) {
            // The whole scene object is serialized into the cost-time field so every collected
            // mark travels with the report.
            text = jsonObject.toString();
        }
        KCLogReporter.report(
                scene,
                new WebViewLoadMsg().setUrl(url)
                        .setState(state).setCostTime(text).setInterval(String.valueOf(interval))
                        .setFailReason(msg)
        );
        // Removing the scene ensures a repeated report for it finds no object and sends interval
        // -3.
        removeStats(sceneId);
    }
}
