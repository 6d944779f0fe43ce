// Stand-in for the ad loader SDK (com.ad, served by no registry here). It reaches no network: a load answers
// loaded, a show answers shown and then closed, with the reward granted for a reward ad. It keeps the ads
// that it showed, in order, for the app's tests to read.
package com.ad;

import android.app.Activity;

import com.evvono.healthy.spring.AdListener;

import java.util.ArrayList;
import java.util.List;

public class FLAdLoader {
    private static final List<String> shown = new ArrayList<>();

    /** Shows an interstitial ad for the scene. */
    public static void E(Activity activity, String scene, AdListener listener) {
        shown.add("interstitial:" + scene);
        if (listener != null) {
            listener.onAdLoaded();
            listener.onAdShown();
            listener.onAdClosed();
        }
    }

    /** Shows a reward video ad for the scene; it plays to its end, so the reward is granted. */
    public static void showAd(Activity activity, String scene, AdListener listener) {
        shown.add("reward:" + scene);
        if (listener != null) {
            listener.onAdLoaded();
            listener.onAdShown();
            listener.onAdComplete(true);
            listener.onAdClosed();
        }
    }

    /** The ads shown so far, as "kind:scene". */
    public static List<String> getShown() {
        return new ArrayList<>(shown);
    }
}
