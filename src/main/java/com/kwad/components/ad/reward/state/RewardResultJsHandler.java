/*
 * Receives reward state JSON from a web page, parses it into a RewardState and forwards it on the
 * UI thread to the RewardStateHandler given at construction.
 */
package com.kwad.components.ad.reward.state;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.utils.UiThreadUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 js 传来的奖励状态,在主线程交给 handler
 */
public final class RewardResultJsHandler implements JsBridgeHandler {

    private RewardStateHandler handler;

    public RewardResultJsHandler(RewardStateHandler handler) {
        this.handler = handler;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        // After destroy, states already queued for the UI thread are dropped by the null check in
        // run.
        handler = null;
    }

    @Override
    public final void handleJsCall(String s, @NonNull JsCallback sdkJsBridge) {
        try {
            final RewardState rewardState = new RewardState();
            // Malformed JSON throws JSONException, which is logged and the call ignored; the JS
            // callback is never answered in either case.
            rewardState.parseJson(new JSONObject(s));
            UiThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // handler is read when run executes rather than captured, so a destroy between
                    // parsing and running prevents delivery.
                    if (handler != null) {
                        handler.onRewardState(rewardState);
                    }
                }
            });

        } catch (JSONException e) {
            Logger.printStackTraceOnly(e);
        }
    }
}
