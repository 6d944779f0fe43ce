/*
 * Callbacks for an ad's exposure, its failure with a cause code, and clicks.
 */
package com.evvono.healthy.spring;

public interface AdExposureListener {
  void onADExposed();

  void onADExposureFailed(int cause);

  void onAdClick();
}
