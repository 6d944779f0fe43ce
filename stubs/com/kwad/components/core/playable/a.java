// Stand-in for the bundled ad SDK's playable-ad holder (not in the tree, served by no registry; the playable page
// is not bundled): listeners register for the playable's state, which the page dispatches to each.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.ap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a {
    private final List<ap.b> listeners = new CopyOnWriteArrayList<>();

    public void a(ap.b listener) {
        listeners.add(listener);
    }

    public void b(ap.b listener) {
        listeners.remove(listener);
    }

    public void dispatch(ap.a state) {
        for (ap.b listener : listeners) {
            listener.a(state);
        }
    }
}
