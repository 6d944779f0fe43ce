// Stand-in for the FunAdSdk ad SDK's ad content read out of a channel's ad (served by no registry here): the
// ad's raw JSON.
package com.fun.ad.sdk.internal.api.ripper;

import org.json.JSONObject;

public class RippedAd {
    public final JSONObject raw;

    public RippedAd(JSONObject raw) {
        this.raw = raw;
    }
}
