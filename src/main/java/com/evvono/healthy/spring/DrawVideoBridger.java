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
  public View createExpressView(Object obj) {
    return ((PBDrawVideo) obj).getDrawVideoView();
  }

  @Override
  public void showCustom(Activity activity, CustomInflater customInflater, String str, Object obj, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener funAdInteractionListener) {
    PBDrawVideo pBDrawVideo = (PBDrawVideo) obj;
  }

  @Override
  public void showExpress(Activity activity, ExpressInflater expressInflater, String str, Object obj, BaseNativeAd2 baseNativeAd2, FunAdInteractionListener funAdInteractionListener) {
    PBDrawVideo pBDrawVideo = (PBDrawVideo) obj;
    DrawVideoProvider drawVideoProvider = this.provider;
    drawVideoProvider.showHelper.startShow(pBDrawVideo, str, DrawVideoProvider.pidOf(drawVideoProvider), null, funAdInteractionListener);
    expressInflater.inflate();
  }
}
