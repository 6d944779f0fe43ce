// Stand-in for the FunAdSdk ad aggregation SDK's placement config (not served by any registry): a channel's
// type, and an ad position's channel, id, type and base price.
package com.fun.ad.sdk.internal.api.config;

public class Ssp {
    public final String type;

    public Ssp(String type) {
        this.type = type;
    }

    public static class Pid {
        public Ssp ssp;
        public String pid;
        public String type;
        public double basePrice;

        public Pid(String type) {
            this.type = type;
        }

        public Pid(Ssp ssp, String pid, String type) {
            this(type);
            this.ssp = ssp;
            this.pid = pid;
        }
    }
}
