/*
 * Fetches a remote configuration over HTTP, stores a JSON copy of the parsed settings in shared
 * preferences, passes one value to a host callback, optionally applies the config, and sends
 * analytics events gated by config flags. Failed or unusable responses go through scheduleRetry,
 * which reads a persisted attempt counter, picks a delay that grows with that counter, and
 * schedules the next requestConfig. Because requestConfig and scheduleRetry call each other, the
 * counter stored in preferences is what bounds the loop: once it reaches 100, nothing more is
 * scheduled. SystemUtils.prefs is created lazily and shared by both paths.
 */
package com.evvono.healthy.spring;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求配置并保存到 SharedPreferences，按配置开关上报事件，
 * 失败时按已重试次数递增间隔重试
 */
public class AdConfigLoader {
    /**
     * Shared instance; the class keeps no fields, so all retry state lives in preferences.
     */
    public static final AdConfigLoader INSTANCE = new AdConfigLoader();


    /**
     * 拉取配置入口
     */
    public final void requestConfig(int retryCount) {
        // The attempt number is appended to the path string, so each request carries its own
        // count; the first automatic request uses 0.
        String url = ConfigUrls.buildUrl(AppHolder.host.getContext(), StringDecryptor2.decrypt("") + retryCount);
        new HttpRequest(url, new JSONObject(), new HttpRequest.Listener() {
            @Override
            public void onFailure(int errorCode, String message) {
                if (AppHolder.host.isDebug()) {
                    String debugMessage = StringDecryptor2.decrypt("")+errorCode+StringDecryptor2.decrypt("")+message;
                    String debugTag = StringDecryptor2.decrypt("");
                }
                // With false, scheduleRetry only requests at once when the stored counter is 0;
                // otherwise the next attempt is delayed.
                scheduleRetry(false);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (AppHolder.host.isDebug()) {
                    String debugMessage = StringDecryptor2.decrypt("")+response;
                    String debugTag = StringDecryptor2.decrypt("");
                }
               // optInt yields 0 when the key is absent, so a response without a status code falls
               // through to the retry at the end.
               int ret = response.optInt(StringDecryptor2.decrypt(""));
                if (AppHolder.host.isDebug()) {
                    String debugMessage = StringDecryptor2.decrypt("")+ret;
                    String debugTag = StringDecryptor2.decrypt("");
                }
                // Only status 200 goes on; a missing data object or a null parse result also ends
                // at the retry below.
                if(ret == 200){
                    JSONObject jsonObject = response.optJSONObject(StringDecryptor2.decrypt(""));
                    if (AppHolder.host.isDebug()) {
                        String debugMessage = StringDecryptor2.decrypt("")+jsonObject;
                        String debugTag = StringDecryptor2.decrypt("");
                    }
                    if(jsonObject != null) {
                        ConfigData configData = ConfigData.parse(jsonObject);
                        if(configData != null){
                            // Same lazy creation as in scheduleRetry, so whichever path runs first
                            // creates the shared preferences.
                            if(SystemUtils.prefs == null) {
                                SystemUtils.prefs = AppHolder.host.getContext().getSharedPreferences(StringDecryptor2.decrypt(""), Context.MODE_PRIVATE);
                            }
                            JSONObject json = null;
                            // If any put throws, json is reset to null and nothing is saved, but
                            // the callback, apply step and events below still run.
                            try {
                                json = new JSONObject();
                                json.put(StringDecryptor2.decrypt(""), configData.firstSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.applyFlag);
                                json.put(StringDecryptor2.decrypt(""), configData.firstEventFlag);
                                json.put(StringDecryptor2.decrypt(""), configData.secondEventFlag);
                                json.put(StringDecryptor2.decrypt(""), configData.fifthSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.sixthSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.seventhSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.eighthSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.ninthSetting);
                                json.put(StringDecryptor2.decrypt(""), configData.callbackValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                json = null;
                            }
                            if(json != null) {
                                SharedPreferences.Editor editor = SystemUtils.prefs.edit();
                                String configStr = json.toString();
                                // apply writes asynchronously, so the saved string may not be on
                                // disk yet when the callback fires.
                                editor.putString(StringDecryptor2.decrypt(""), configStr).apply();
                            }

                            ConfigCallback configCallback = AppHolder.host.getConfigCallback();
                            if (configCallback != null) {
                                // The host callback receives callbackValue whether or not the JSON
                                // copy was saved.
                                configCallback.onConfigLoaded(configData.callbackValue);
                            }
                            // The config is applied only when applyFlag evaluates true; the events
                            // are still reported either way.
                            if(SystemUtils.getBooleanFlag(configData.applyFlag)) {
                                if (AppHolder.host.isDebug()) {
                                    String debugMessage = StringDecryptor2.decrypt("")+configData.applyFlag+StringDecryptor2.decrypt("");
                                    String debugTag = StringDecryptor2.decrypt("");
                                }
                                AppHolder.applyConfig(configData);
                            }
                            reportEvents(configData);
                            // Returning here is the only way to skip the retry, and the stored
                            // attempt counter is left as it is.
                            return;
                        }
                    }
                }
                scheduleRetry(false);
            }
        }).execute();
    }

    /**
     * Checks the two event flags independently, so zero, one or both events may be sent; each
     * sends a Umeng event carrying the device id and also logs through AppHolder.
     */
    public void reportEvents(ConfigData configData){
        if(SystemUtils.getBooleanFlag(configData.firstEventFlag)){
            if (AppHolder.host.isDebug()) {
                String debugMessage = StringDecryptor2.decrypt("")+configData.firstEventFlag+StringDecryptor2.decrypt("");
                String debugTag = StringDecryptor2.decrypt("");
            }
            HashMap<String, Object> map = new HashMap<>();
            String value = AppHolder.host.getDeviceId();
            map.put(StringDecryptor2.decrypt(""), value);
            MobclickAgent.onEventObject(AppHolder.host.getContext(), StringDecryptor2.decrypt(""), map);

            AppHolder.logEvent(StringDecryptor2.decrypt(""), null, false);
        }
        if(SystemUtils.getBooleanFlag(configData.secondEventFlag)){
            if (AppHolder.host.isDebug()) {
                String debugMessage = StringDecryptor2.decrypt("")+configData.secondEventFlag+StringDecryptor2.decrypt("");
                String debugTag = StringDecryptor2.decrypt("");
            }
            HashMap<String, Object> map = new HashMap<>();
            String value = AppHolder.host.getDeviceId();
            map.put(StringDecryptor2.decrypt(""), value);
            MobclickAgent.onEventObject(AppHolder.host.getContext(), StringDecryptor2.decrypt(""), map);

            AppHolder.logEvent(StringDecryptor2.decrypt(""), null, false);
        }
    }

    /**
     * 重试调度
     */
    public final void scheduleRetry(boolean b) {
        if (SystemUtils.prefs == null) {
            SystemUtils.prefs = AppHolder.host.getContext().getSharedPreferences(StringDecryptor2.decrypt(""), Context.MODE_PRIVATE);
        }
        // Persisted attempt counter, 0 when never written.
        int k = SystemUtils.prefs.getInt(StringDecryptor2.decrypt(""), 0);
        if(k < 100){
            // Delay table: counter 0–9 gives 15 s, 10–19 gives 30 s, 20–29 gives 2 min, 30–99
            // gives 5 min; for example a counter of 12 waits 30000 ms.
            long x = 5 * 60 * 1000;
            if(k < 10) {
                x = 15 * 1000;
            }else if(k < 20){
                x = 30 * 1000;
            }else if(k < 30){
                x = 2 * 60 * 1000;
            }
            if(k == 0 || b){
                if(AppHolder.host.isDebug()){
                    String debugTag = StringDecryptor2.decrypt("");
                    String debugMessage = StringDecryptor2.decrypt("");
                }
                // requestConfig only starts an asynchronous request, so the counter update below
                // is written before any response arrives.
                requestConfig(k);
            }else {
                if(AppHolder.host.isDebug()){
                    String debugMessage = StringDecryptor2.decrypt("")+k+StringDecryptor2.decrypt("")+(x/60000)+StringDecryptor2.decrypt("");
                    String debugTag = StringDecryptor2.decrypt("");
                }
                final int retryCount = k;
                // A no-argument Handler binds to the calling thread's Looper, so this must run on
                // a thread that has one.
                new Handler().postDelayed(() -> retryRequest(retryCount), x);
            }
            // The request used the value before increment; for example a stored 3 schedules
            // attempt 3 after 15 s and stores 4.
            k++;
            if(SystemUtils.prefs == null){
                SystemUtils.prefs = AppHolder.host.getContext().getSharedPreferences(StringDecryptor2.decrypt(""), Context.MODE_PRIVATE);
            }
            SystemUtils.prefs.edit().putInt(StringDecryptor2.decrypt(""), k).apply();
        }else{
            if(AppHolder.host.isDebug()){
                String debugTag = StringDecryptor2.decrypt("");
                String debugMessage = StringDecryptor2.decrypt("");
            }

        }

    }

    /**
     * Target of the delayed post, forwarding the attempt number captured when the timer was set.
     */
    private void retryRequest(int retryCount) {
        requestConfig(retryCount);
    }
}
