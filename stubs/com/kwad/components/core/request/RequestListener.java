// Stand-in for the bundled ad SDK's request listener (not in the tree, served by no registry).
package com.kwad.components.core.request;

public abstract class RequestListener {
    public void onStartRequest() {
    }
}
