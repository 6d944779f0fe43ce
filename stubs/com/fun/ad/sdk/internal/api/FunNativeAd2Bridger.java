// Stand-in for the FunAdSdk ad SDK's bridge between a channel's native ad and the SDK's show calls (served by
// no registry here): the loader it belongs to, and the calls a channel implements.
package com.fun.ad.sdk.internal.api;

import android.app.Activity;
import android.view.View;

import com.fun.ad.sdk.CustomInflater;
import com.fun.ad.sdk.ExpressInflater;
import com.fun.ad.sdk.FunAdInteractionListener;

public abstract class FunNativeAd2Bridger {
    public final ReporterPidLoader loader;

    public FunNativeAd2Bridger(ReporterPidLoader loader) {
        this.loader = loader;
    }

    public abstract View createExpressView(Object ad);

    public abstract void showCustom(Activity activity, CustomInflater inflater, String sid, Object ad, BaseNativeAd2 data, FunAdInteractionListener listener);

    public abstract void showExpress(Activity activity, ExpressInflater inflater, String sid, Object ad, BaseNativeAd2 data, FunAdInteractionListener listener);
}
