// Stand-in for the bundled ad SDK's reward page context in its short form (not in the tree, served by no
// registry; the reward page that fills it is not bundled): the caller context with the page's parts that the JS
// handlers reach, and the pages it was asked to open.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends RewardCallerContext {
    /** The reward page's control, which dismisses its dialog. */
    public interface Page {
        void bJ();
    }

    /** The reward page's player. */
    public interface Player {
        long getPlayDuration();
    }

    public Page oD;
    public Player oE;
    public com.kwad.components.core.playable.a oG;
    public AdTemplate mAdTemplate;
    public final List<String> openedPages = new ArrayList<>();

    public void x(String pageId) {
        openedPages.add(pageId);
    }
}
