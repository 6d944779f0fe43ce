// Stand-in for the ad aggregation SDK's placement config (not served by any registry): only an ad position's
// type is read here.
package com.fun.ad.sdk.internal.api.config;

public class Ssp {
    public static class Pid {
        public String type;

        public Pid(String type) {
            this.type = type;
        }
    }
}
