// Stand-in for the bundled ad SDK's reward video ad (not in the tree, served by no registry): the loaded answer,
// whose first ad it shows.
package com.kwad.components.ad.reward;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardVideoAdImpl implements KsRewardVideoAd {
    private final AdResultData adResultData;

    public RewardVideoAdImpl(AdResultData adResultData) {
        this.adResultData = adResultData;
    }

    public AdTemplate getAdTemplate() {
        return adResultData.getProceedTemplateList().get(0);
    }
}
