// Stand-in for the ad SDK's public reward-video ad (not in the tree, served by no registry): only the app's
// listener and its extra-reward call are used here.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onExtraRewardVerify(int extraRewardType);
    }
}
