// Stand-in for the FunAdSdk ad aggregation SDK (served by no registry here): it caches no ad, so each
// native ad goes through a load, which the com.ad.FLAdLoader stand-in answers at once. Its layer-jump
// parameters are the ones the app's ad config set, none until then.
package com.fun.ad.sdk;

public class FunAdSdk {
    public interface AdFactory {
        boolean isAdReady(String sid);
    }

    private static final AdFactory FACTORY = sid -> false;

    /** How the waterfall may jump layers: successful loads before limiting, recent loads kept, layers up. */
    public static class JumpParameter {
        public int normalLdCound;
        public int referLimit;
        public int needUpLayers;
    }

    private static JumpParameter jumpParameter;

    public static JumpParameter getJumpParameter() {
        return jumpParameter;
    }

    public static void setJumpParameter(JumpParameter parameter) {
        jumpParameter = parameter;
    }

    /** The app's context, which the SDK's views are made in. */
    public static android.content.Context getAppContext() {
        return com.pelvivel.superpower.app.SuperPowerApplication.getContext();
    }

    public static AdFactory getAdFactory() {
        return FACTORY;
    }
}
