// Stand-in for the bundled ad SDK's crash-monitor settings (not in the tree, served by no registry): a @KsJson
// model that holds the monitor config.
package com.kwad.sdk.crash.online.monitor.a;

public class c extends com.kwad.sdk.core.response.a.a {
    public a aFh;
}
