// Stand-in for the bundled ad SDK's reward page context (not in the tree, served by no registry; the reward page
// that fills it is not bundled): the ad result it shows, and whether its reward status is locked.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdResultData;

public class RewardCallerContext {
    public AdResultData mAdResultData;
    public boolean mStatusLocked;

    public boolean isStatusLocked() {
        return mStatusLocked;
    }
}
