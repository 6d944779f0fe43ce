/*
 * Bridges the SDK's native-ad interaction callbacks for clicks, creative clicks and shows. Each
 * event is first reported through AdController static methods, then forwarded to an optional
 * FunAdInteractionListener. The shown and clicked flags are passed into each report before being
 * set, so the report can tell a first event from a repeat.
 */
package com.evvono.healthy.spring;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.fun.ad.sdk.FunAdInteractionListener;
import com.fun.ad.sdk.internal.api.utils.LogPrinter;

public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
  /**
   * False until the first onAdShow; it is passed to reportShow as the repeat indicator.
   */
  public boolean shown;
  /**
   * Shared by onAdClicked and onAdCreativeClick, so a creative click after a normal click counts
   * as a repeat.
   */
  public boolean clicked;
  public final AdInstance ad;
  public final FunAdInteractionListener listener;
  public final AdController owner;
  public final String slotId;

  public NativeAdInteractionListener(AdController owner, AdInstance ad, FunAdInteractionListener listener, String slotId) {
    this.owner = owner;
    this.ad = ad;
    this.listener = listener;
    this.slotId = slotId;
  }

  @Override
  public void onAdClicked(View view, TTNativeAd ttNativeAd) {
    LogPrinter.d();
    AdController adController = this.owner;
    AdMeta adMeta = this.ad;
    // The flag goes in before it is set below, so the first click reports false and later clicks
    // report true.
    AdController.reportClick(adController, adMeta, this.clicked, new String[]{adMeta.reportTag});
    this.clicked = true;
    FunAdInteractionListener funAdInteractionListener = this.listener;
    if (funAdInteractionListener != null) {
      // The forwarded event carries the slot id, the SSP type and pid taken from the owner; it is
      // skipped when no listener was given.
      funAdInteractionListener.onAdClicked(this.slotId, AdController.pidForClickType(this.owner).ssp.type, AdController.pidForClickId(this.owner).pid);
    }
  }

  @Override
  public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
    LogPrinter.d();
    AdController adController = this.owner;
    AdMeta adMeta = this.ad;
    // Same sequence as onAdClicked, but reported through the creative-click path and its own pid
    // lookups.
    AdController.reportCreativeClick(adController, adMeta, this.clicked, new String[]{adMeta.reportTag});
    this.clicked = true;
    FunAdInteractionListener funAdInteractionListener = this.listener;
    if (funAdInteractionListener != null) {
      funAdInteractionListener.onAdClicked(this.slotId, AdController.pidForCreativeClickType(this.owner).ssp.type, AdController.pidForCreativeClickId(this.owner).pid);
    }
  }

  @Override
  public void onAdShow(TTNativeAd ttNativeAd) {
    LogPrinter.d();
    AdController adController = this.owner;
    AdMeta adMeta = this.ad;
    // The first show reports false and later shows report true.
    AdController.reportShow(adController, adMeta, this.shown, new String[]{adMeta.reportTag});
    this.shown = true;
    FunAdInteractionListener funAdInteractionListener = this.listener;
    if (funAdInteractionListener != null) {
      funAdInteractionListener.onAdShow(this.slotId, AdController.pidForShowType(this.owner).ssp.type, AdController.pidForShowId(this.owner).pid);
    }
  }
}
