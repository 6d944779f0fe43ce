/*
 * Connects PBDrawVideo ads to the FunNativeAd2Bridger display hooks. The express path shows the ad
 * through the provider's showHelper and inflates the host layout. Each hook casts the ad object to
 * PBDrawVideo, so any other type throws ClassCastException.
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
import com.win.opensdk.PBDrawVideo;

public class DrawVideoBridger extends FunNativeAd2Bridger {
  public final DrawVideoProvider provider;

  public DrawVideoBridger(DrawVideoProvider drawVideoProvider, ReporterPidLoader loader) {
    super(loader);
    this.provider = drawVideoProvider;
  }

  @Override
  public View createExpressView(Object ad) {
    // Returns the SDK's own draw-video view for express rendering.
    return ((PBDrawVideo) ad).getDrawVideoView();
  }

  @Override
  public void showCustom(Activity activity, CustomInflater customInflater, String sid, Object ad, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener funAdInteractionListener) {
    PBDrawVideo drawVideo = (PBDrawVideo) ad;
  }

  @Override
  public void showExpress(Activity activity, ExpressInflater expressInflater, String sid, Object ad, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener funAdInteractionListener) {
    PBDrawVideo drawVideo = (PBDrawVideo) ad;
    // Starts show tracking through the provider's helper with the slot id, the provider's pid and
    // a null fourth argument. The inflater then runs after tracking has begun.
    provider.showHelper.startShow(drawVideo, sid, DrawVideoProvider.pidOf(provider), null, funAdInteractionListener);
    expressInflater.inflate();
  }
}
