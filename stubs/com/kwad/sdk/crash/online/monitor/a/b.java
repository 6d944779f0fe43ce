// Stand-in for the bundled ad SDK's per-app crash-monitor setting (not in the tree, served by no registry): a
// @KsJson model of which only the app id is read here.
package com.kwad.sdk.crash.online.monitor.a;

public class b extends com.kwad.sdk.core.response.a.a {
    public String appId;
}
