/*
 * Process-wide holder of the current reward state for one reward session. dispatchState stores a
 * state, fires the reward-reached notification and report at most once per session, and pushes the
 * state to every live JS state handler registered through addListener. updateStatus changes the
 * status on the shared state and dispatches it, while getState creates a default state lazily.
 * reset clears the session so the next one starts fresh, and setCallerContext supplies the context
 * that is checked for the status lock and the page type.
 */
package com.kwad.components.ad.reward.state;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.listener.RewardListenerRegistry;
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.response.json.JsonParsable;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardStateManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RewardStateManager INSTANCE;

    private RewardCallerContext callerContext;
    private volatile boolean resultShown = false;
    @Nullable
    private RewardState rewardState;


    /**
     * Weak references let registered handlers be collected; copy-on-write lets dispatchState
     * remove cleared entries while iterating.
     */
    private List<WeakReference<RewardStateJsHandler>> listeners = new CopyOnWriteArrayList();
    /**
     * Guards the once-per-session reward-reached notification and report; only reset clears it.
     */
    private volatile boolean rewardReported = false;

    private RewardStateManager() {
    }

    public static RewardStateManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RewardStateManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RewardStateManager();
                }
            }
        }
        return INSTANCE;
    }

    private synchronized boolean isRewardReached() {
        return rewardState != null && rewardState.status == RewardState.STATUS_REWARD_REACHED;
    }

    /**
     * True only when a caller context with global config is set and its neoPageType is 1; the
     * result is passed to the reward-reached report.
     */
    private boolean isNeoScan() {
        AdGlobalConfigInfo adGlobalConfigInfo = callerContext == null ? null : callerContext.mAdResultData.adGlobalConfigInfo;
        return adGlobalConfigInfo != null && adGlobalConfigInfo.neoPageType == 1;
    }

    /**
     * Shows the toast at most once per session, and only after the reward has been reached.
     */
    public final void showRewardResultOnce(Context context) {
        boolean isRewardReached = isRewardReached();
        Logger.d(StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt("") + isRewardReached + StringDecryptor2.decrypt("") + resultShown);
        if (!resultShown && isRewardReached) {
            resultShown = true;
            ToastUtils.showToast(context, StringDecryptor2.decrypt(""));
        }
    }

    public final synchronized void dispatchState(AdTemplate adTemplate, RewardState rewardState) {
        if (adTemplate == null) {
            return;
        }
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + rewardState.toJson().toString());
        this.rewardState = rewardState;
        // For example, two reached states in a row notify the listener and report only once; later
        // states just update the stored state and the handlers.
        if (rewardState.status == RewardState.STATUS_REWARD_REACHED && !rewardReported) {
            rewardReported = true;
            RewardStateUtils.notifyExtraRewardVerify(this.rewardState, RewardListenerRegistry.getListener(adTemplate.getUniqueId()));
            AdReporter.reportRewardReached(adTemplate, isNeoScan());
        }
        for (WeakReference<RewardStateJsHandler> listener : listeners) {
            RewardStateJsHandler handler = listener.get();
            if (handler == null) {
                listeners.remove(listener);
            } else {
                // Each live handler receives the state just stored, and cleared references are
                // pruned along the way.
                JsonParsable state = getState();
                Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + state.toJson().toString());
                handler.onStateChanged(state);
            }
        }
    }

    public final synchronized void updateStatus(AdTemplate adTemplate, int status) {
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + status);
        // 调用方锁定状态时,忽略 NONE 状态的更新
        if (callerContext != null && callerContext.isStatusLocked() && status == RewardState.STATUS_NONE) {
            Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
            return;
        }
        // Mutates the shared state object in place and then dispatches that same object.
        RewardState state = RewardStateManager.getInstance().getState();
        state.setStatus(status);
        RewardStateManager.getInstance().dispatchState(adTemplate, state);
    }

    @NonNull
    public final synchronized RewardState getState() {
        // Lazy default: a fresh state from RewardStateUtils with its status forced to 0.
        if (rewardState == null) {
            rewardState = RewardStateUtils.createState();
            rewardState.status = 0;
        }
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + rewardState.status);
        return rewardState;
    }

    /**
     * Ends a session, so the next getState builds a new default and the toast and reward-reached
     * notification can fire again. Registered listeners are kept.
     */
    public final synchronized void reset() {
        rewardState = null;
        resultShown = false;
        rewardReported = false;
        callerContext = null;
    }

    public final void setCallerContext(RewardCallerContext callerContext) {
        this.callerContext = callerContext;
    }

    public final void addListener(RewardStateJsHandler handler) {
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + handler);
        if (handler != null) {
            listeners.add(new WeakReference<>(handler));
        }
    }
}
