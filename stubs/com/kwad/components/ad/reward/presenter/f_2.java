// Stand-in for the bundled ad SDK's reward page presenter (not in the tree, served by no registry; the reward page
// is not bundled): it shows nothing; it hands the request to the SDK's log.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.h_2;
import com.kwad.sdk.core.log.Logger;

public final class f_2 {
    public static void r(h_2 context) {
        Logger.d("RewardPresenter", "show in page for " + (context.mAdTemplate == null ? null : context.mAdTemplate.getUniqueId()));
    }
}
