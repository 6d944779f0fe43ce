// Stand-in for the bundled ad SDK's network helper (not in the tree, served by no registry): the platform's
// default user agent.
package com.kwad.sdk.core.network;

public final class p {
    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
