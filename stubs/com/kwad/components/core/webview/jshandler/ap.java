// Stand-in for the bundled ad SDK's playable-state JS handler (not in the tree, served by no registry): only its
// message and listener types are used here.
package com.kwad.components.core.webview.jshandler;

public final class ap {
    public static class a extends com.kwad.sdk.core.response.a.a {
        public int status;
    }

    public interface b {
        void a(a state);
    }
}
