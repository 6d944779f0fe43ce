/*
 * Bridge handler that lets native code push reward events to a web page. The page's call to
 * handleJsCall hands over a callback, which is kept and later used by sendPageEvent to send a
 * payload object. onDestroy drops the callback, after which sends are silently ignored.
 */
package com.kwad.components.ad.reward.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.json.JsonParsable;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * 通过 js 回调发送奖励事件
 */
public final class RewardEventJsHandler implements JsBridgeHandler {
    private JsCallback sdkJsBridge = null;

    /**
     * The tag includes hashCode so that logs from separate handler instances can be told apart.
     */
    private String TAG = StringDecryptor2.decrypt("") + hashCode();

    public RewardEventJsHandler() {
        Logger.d(TAG, StringDecryptor2.decrypt(""));
    }

    /**
     * Empty messages, and sends made before any JS call or after onDestroy, are dropped without
     * error.
     */
    private void sendPayload(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (sdkJsBridge != null) {
            RewardEventPayload payload = new RewardEventPayload();
            payload.payload = message;
            sdkJsBridge.onSuccess(payload);
        }
    }

    @Override
    public final void handleJsCall(String s, @NonNull JsCallback sdkJsBridge) {
        Logger.d(TAG, StringDecryptor2.decrypt("") + sdkJsBridge);
        // Only the latest callback is kept; a second JS call replaces the first.
        this.sdkJsBridge = sdkJsBridge;
    }

    public final void sendPageEvent() {
        Logger.d(TAG, StringDecryptor2.decrypt(""));
        sendPayload(StringDecryptor2.decrypt(""));
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        Logger.d(TAG, StringDecryptor2.decrypt(""));
        sdkJsBridge = null;
    }

    /**
     * JSON-serializable wrapper, so the message reaches JS as a payload field.
     */
    @KsJson
    public static class RewardEventPayload extends JsonParsable {
        public String payload;
    }
}
