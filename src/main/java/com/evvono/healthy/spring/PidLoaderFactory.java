/*
 * Creates the loader matching a pid's type string for five jy-prefixed kinds, and returns null for
 * any other type.
 */
package com.evvono.healthy.spring;

import com.fun.ad.sdk.internal.api.PidLoader;
import com.fun.ad.sdk.internal.api.PidLoaderCreator;
import com.fun.ad.sdk.internal.api.config.Ssp;

public class PidLoaderFactory implements PidLoaderCreator {
    @Override // com.fun.ad.sdk.internal.api.PidLoaderCreator
    public PidLoader create(Ssp.Pid pid) {
        String str = pid.type;
        // A null type throws NullPointerException, because a switch on a String dereferences it.
        switch (str) {
            case "jyNative":
                return new JyNativeLoader(pid);
            case "jySplash":
                return new JySplashLoader(pid);
            case "jyDrawVideo":
                return new JyDrawVideoLoader(pid);
            case "jyRewardVideo":
                return new JyRewardVideoLoader(pid);
            case "jyInterstitial":
                return new JyInterstitialLoader(pid);
            default:
                return null;
        }
    }
}
