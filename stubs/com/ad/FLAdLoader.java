// Stand-in for the ad loader SDK (com.ad, served by no registry here). It reaches no network: a load answers
// loaded, a show answers shown and then closed, with the reward granted for a reward ad, and a native ad is
// the app's own placeholder view added to its parent. It keeps the ads that it showed, in order, for the
// app's tests to read.
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvono.healthy.spring.AdListener;
import com.evvono.healthy.spring.AdViewBinder;

import java.util.ArrayList;
import java.util.List;

public class FLAdLoader {
    private static final List<String> shown = new ArrayList<>();

    /** Shows an interstitial ad for the scene. */
    public static void E(Activity activity, String scene, AdListener listener) {
        shown.add("interstitial:" + scene);
        if (listener != null) {
            listener.onAdLoaded(true);
            listener.onAdShown();
            listener.onAdClosed();
        }
    }

    /** Shows an interstitial ad for the scene. */
    public static void showInterstitial(Activity activity, String scene, AdListener listener) {
        E(activity, scene, listener);
    }

    /** Shows a full-screen video ad for the scene; it plays to its end. */
    public static void showFullScreenAd(Activity activity, String scene, AdListener listener) {
        showAd(activity, scene, listener);
    }

    /** Loads and shows a reward video ad for the code. */
    public static void loadAndShow(Activity activity, String codeId, AdListener listener) {
        showAd(activity, codeId, listener);
    }

    /** Loads and shows a reward video ad for the scene. */
    public static void loadAd(Activity activity, String scene, AdListener listener) {
        showAd(activity, scene, listener);
    }

    /** Loads and shows an interstitial ad for the key. */
    public static void loadInterstitial(Activity activity, String adKey, AdListener listener) {
        E(activity, adKey, listener);
    }

    /** Shows a reward video ad for the scene; it plays to its end, so the reward is granted. */
    public static void showAd(Activity activity, String scene, AdListener listener) {
        shown.add("reward:" + scene);
        if (listener != null) {
            listener.onAdLoaded(true);
            listener.onAdShown();
            listener.onAdComplete(true);
            listener.onAdClosed();
        }
    }

    /** The ads shown so far, as "kind:scene". */
    public static List<String> getShown() {
        return new ArrayList<>(shown);
    }

    /** A native ad's parameters. */
    public static class Builder {
        private String adKey = "";

        public Builder(Context context) {
        }

        public Builder setMaxWidth(int width) {
            return this;
        }

        public Builder setMinHeight(int height) {
            return this;
        }

        public Builder setExpressWidth(int width) {
            return setWidth(width);
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setAdSid(String sid) {
            return setSid(sid);
        }

        public Builder setImageRatio(int ratio) {
            return this;
        }

        public Builder setPosition(String position) {
            return setScene(position);
        }

        public Builder setSid(String sid) {
            return this;
        }

        public Builder setStyle(int style) {
            return this;
        }

        public Builder setScene(String scene) {
            return this;
        }

        public Builder setSceneId(String sceneId) {
            this.adKey = sceneId;
            return this;
        }

        public Builder setHeight(int style) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Builder setAdType(int type) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setLabel(String label) {
            return this;
        }

        public Builder setAdId(String adId) {
            this.adKey = adId;
            return this;
        }

        public Builder setAdWidth(int width) {
            return this;
        }

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setPositionId(String positionId) {
            this.adKey = positionId;
            return this;
        }

        public Builder setAdKey(String adKey) {
            this.adKey = adKey;
            return this;
        }

        public NativeAd build() {
            return new NativeAd(adKey);
        }
    }

    /** A native ad, shown in the binder's view. */
    public static class NativeAd {
        private final String adKey;
        private AdListener listener;

        NativeAd(String adKey) {
            this.adKey = adKey;
        }

        public void setAdListener(AdListener listener) {
            this.listener = listener;
        }

        public void setListener(AdListener listener) {
            setAdListener(listener);
        }

        public void load(Activity activity) {
            loadAd(activity);
        }

        public void loadAndShow(Activity activity, ViewGroup parent, AdViewBinder binder) {
            loadAd(activity, parent, binder);
        }

        public void load(Activity activity, ViewGroup parent, AdViewBinder binder) {
            loadAd(activity, parent, binder);
        }

        public void showLoadedAd(Activity activity, ViewGroup parent, AdViewBinder binder) {
            showAd(activity, parent, binder);
        }

        public void show(Activity activity, ViewGroup parent, AdViewBinder binder) {
            showAd(activity, parent, binder);
        }

        /** Loads the ad ahead, for a later show. */
        public void loadAd(Activity activity) {
            if (listener != null) {
                listener.onAdLoaded(true);
            }
        }

        public void loadAd(Activity activity, ViewGroup parent, AdViewBinder binder) {
            if (listener != null) {
                listener.onAdLoaded(true);
            }
            showAd(activity, parent, binder);
        }

        public void showAd(Activity activity, ViewGroup parent, AdViewBinder binder) {
            View view = binder.getView();
            parent.removeAllViews();
            parent.addView(view);
            shown.add("native:" + adKey);
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }
}
