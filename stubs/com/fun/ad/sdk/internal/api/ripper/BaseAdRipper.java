// Stand-in for the FunAdSdk ad SDK's base of the readers of a channel's ad content (served by no registry
// here): the ad position it reads for.
package com.fun.ad.sdk.internal.api.ripper;

import com.fun.ad.sdk.internal.api.config.Ssp;

public abstract class BaseAdRipper {
    public final Ssp.Pid pid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.pid = pid;
    }

    public abstract RippedAd getRippedAdInternal(Object ad);
}
