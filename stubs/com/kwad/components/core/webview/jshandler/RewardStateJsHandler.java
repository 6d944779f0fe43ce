// Stand-in for the bundled ad SDK's reward-state JS handler (not in the tree, served by no registry): the page's
// call registers its callback, and each state change is sent to it.
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.json.JsonParsable;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

public class RewardStateJsHandler implements JsBridgeHandler {
    private JsCallback callback;

    @NonNull
    @Override
    public String getKey() {
        return "rewardState";
    }

    @Override
    public void onDestroy() {
        callback = null;
    }

    @Override
    public void handleJsCall(String data, @NonNull JsCallback callback) {
        this.callback = callback;
    }

    public void onStateChanged(JsonParsable state) {
        if (callback != null) {
            callback.onSuccess(state);
        }
    }
}
