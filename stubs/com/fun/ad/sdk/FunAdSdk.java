// Stand-in for the FunAdSdk ad aggregation SDK (served by no registry here): it caches no ad, so each
// native ad goes through a load, which the com.ad.FLAdLoader stand-in answers at once.
package com.fun.ad.sdk;

public class FunAdSdk {
    public interface AdFactory {
        boolean isAdReady(String sid);
    }

    private static final AdFactory FACTORY = sid -> false;

    public static AdFactory getAdFactory() {
        return FACTORY;
    }
}
