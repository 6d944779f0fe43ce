/*
 * Adapts express native ads to the ad SDK's native bridge, treating every raw ad object as an
 * ExpressAdHolder whose adView is the displayed view. showExpress reports the show start through
 * the manager's listener helper, binds a media listener when needed and then inflates.
 */
package com.evvono.healthy.spring;

import android.app.Activity;
import android.view.View;

import com.fun.ad.sdk.CustomInflater;
import com.fun.ad.sdk.ExpressInflater;
import com.fun.ad.sdk.FunAdInteractionListener;
import com.fun.ad.sdk.internal.api.BaseNativeAd2;
import com.fun.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.fun.ad.sdk.internal.api.ReporterPidLoader;

public class ExpressNativeAdBridger extends FunNativeAd2Bridger {
    public final ExpressAdManager adManager;

    public ExpressNativeAdBridger(ExpressAdManager adManager, ReporterPidLoader pidLoader) {
        super(pidLoader);
        this.adManager = adManager;
    }

    @Override // com.fun.ad.sdk.internal.api.FunNativeAd2Bridger
    public View createExpressView(Object rawAd) {
        return ((ExpressAdHolder) rawAd).adView;
    }

    @Override // com.fun.ad.sdk.internal.api.FunNativeAd2Bridger
    public void showExpress(Activity activity, ExpressInflater inflater, String rawUnitId, Object rawAd, BaseNativeAd2 funAdData, FunAdInteractionListener listener) {
        ExpressAdHolder holder = (ExpressAdHolder) rawAd;
        // Passes the unit id, the manager's pid, the caller's listener and the holder's own
        // callback.
        this.adManager.listenerHelper.startShow(holder, rawUnitId, ExpressAdManager.getPid(this.adManager), null, listener, holder.callback);
        // Only ads whose bound data reports pattern type 2 get a VideoMediaListener, created as an
        // inner instance of the manager for this holder.
        if (holder.adView.getBoundData().getAdPatternType() == 2) {
            holder.adView.setMediaListener(this.adManager.new VideoMediaListener(holder));
        }
        inflater.inflate();
    }

    @Override // com.fun.ad.sdk.internal.api.FunNativeAd2Bridger
    public void showCustom(Activity activity, CustomInflater inflater, String rawUnitId, Object rawData, BaseNativeAd2 funAdData, FunAdInteractionListener listener) {
        ExpressAdHolder holder = (ExpressAdHolder) rawData;
    }
}
