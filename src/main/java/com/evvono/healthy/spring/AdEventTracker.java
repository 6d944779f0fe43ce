/*
 * Sends ad lifecycle events (load, load success or fallback, show start, success or fallback, and
 * click) to AnalyticsTracker, all under the single event name "dd_ad" with a JSON object of
 * parameters. Each static method creates an EventBuilder seeded with the ad name as "sid", sets
 * "ad_act" to a short action code, adds its own fields and calls send. reportClick suppresses
 * clicks that come less than 500 ms apart, using the shared static lastClickTime.
 */
package com.evvono.healthy.spring;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报工具，用于统一收集广告加载、展示和点击
 * 相关的埋点数据。
 */
public class AdEventTracker {
    /**
     * Time of the latest reportClick call, updated even when that click was suppressed.
     */
    public static long lastClickTime = 0;

    public static void reportLoadSuccess(String packageName, String page, String channel, boolean preload, boolean fromCache, int retryCount, long loadMs) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(packageName);
        builder.withAction("ld_ok")
                .putBoolean("pre", preload)
                .putString("ch", channel)
                .putBoolean("cache", fromCache)
                .putString("page", page)
                .putInt("rf_c", retryCount)
                .putString("ld_tm", ""+loadMs);
        builder.send();
    }

    public static void reportLoad(String packageName, String page, String channel, boolean preload, int retryCount) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(packageName);
        builder.withAction("ld")
                .putString("page", page)
                .putBoolean("pre", preload)
                .putString("ch", channel)
                .putInt("rf_c", retryCount);
        builder.send();
    }

    public static void reportLoadFallback(String packageName, String reason, String page, String channel, boolean preload, int retryCount) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(packageName);
        builder.withAction("ld_fa")
                .withReason(reason)
                .putString("page", page)
                .putBoolean("pre", preload)
                .putString("ch", channel)
                .putInt("rf_c", retryCount);
        builder.send();
    }

    public static void reportClick(String packageName, String page, String channel) {
        long ct = System.currentTimeMillis();
        // Clicks at 1000, 1300 and 1700 ms report only the first, because each suppressed click
        // still moves lastClickTime forward.
        if(ct - lastClickTime > 500) {
            AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(packageName);
            builder.withAction("cl")
                    .putString("page", page)
                    .putString("ch", channel);
            builder.send();
        }
        lastClickTime = ct;
    }

    public static void reportShowSuccess(String name, String page, String channel, boolean fromCache, int retryCount) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(name);
        builder.withAction("sh_ok")
                .putBoolean("cache", fromCache)
                .putString("ch", channel)
                .putString("page", page)
                .putInt("rf_c", retryCount);
        builder.send();
    }

    public static void reportShowStart(String name, String page, String channel, boolean fromCache) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(name);
        builder.withAction("sh_st")
                .putBoolean("cache", fromCache)
                .putString("page", page)
                .putString("ch", channel);
        builder.send();
    }

    public static void reportShowFallback(String name, String reason, String page, String channel, boolean fromCache, int retryCount) {
        AdEventTracker.EventBuilder builder = new AdEventTracker.EventBuilder(name);
        builder.withAction("sh_fa")
                .withReason(reason)
                .putString("page", page)
                .putBoolean("cache", fromCache)
                .putString("ch", channel)
                .putInt("rf_c", retryCount);
        builder.send();
    }

    /**
     * {@link AnalyticsTracker#track(String, JSONObject)} 的参数构建器，
     * 便于设置任意字段并保持 API 流程式（fluid-style）风格。
     */
    public static class EventBuilder {
        /**
         * Accumulates all fields; putting the same key again replaces the earlier value, and a
         * null string value leaves the key absent.
         */
        public JSONObject params = new JSONObject();

        public EventBuilder() {
        }

        public EventBuilder(String name) {
            this();
            putString("sid", name);
        }

        public EventBuilder withAction(String action){
            putString("ad_act", action);
            return this;
        }

        public EventBuilder withReason(String reason) {
            putString("reason", reason);
            return this;
        }

        public EventBuilder putBoolean(String key, boolean value) {
            // A JSONException, such as one caused by a null key, is swallowed so the chain
            // continues and that field is simply missing.
            try{
                params.put(key, value);
            }catch (JSONException e){

            }
            return this;
        }

        public EventBuilder putInt(String key, int value) {
            try{
                params.put(key, value);
            }catch (JSONException e){

            }
            return this;
        }

        public EventBuilder putString(String key, String value) {
            try{
                params.put(key, value);
            }catch (JSONException e){

            }
            return this;
        }

        public void send(){
            // Sends the current parameters under the fixed event name, using the application
            // context.
            AnalyticsTracker.getInstance(SuperPowerApplication.getContext()).track("dd_ad", params);
        }
    }
}
