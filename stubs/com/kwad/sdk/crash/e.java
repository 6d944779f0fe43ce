// Stand-in for the bundled ad SDK's crash-monitor config (its class is not in the tree and no registry serves
// it): the class-name parts that mark a crash as the SDK's own (whitelist) and the ones that exclude it
// (blacklist), as the SDK's set-up gives them; both empty until then.
package com.kwad.sdk.crash;

public final class e {
    private static final e INSTANCE = new e();

    private String[] whitelist = new String[0];
    private String[] blacklist = new String[0];

    public static e FL() {
        return INSTANCE;
    }

    public String[] FM() {
        return whitelist;
    }

    public String[] FN() {
        return blacklist;
    }

    public void setFilters(String[] whitelist, String[] blacklist) {
        this.whitelist = whitelist;
        this.blacklist = blacklist;
    }
}
