// Stand-in for the bundled ad SDK's reward-state receiver (not in the tree, served by no registry).
package com.kwad.components.ad.reward.state;

public interface RewardStateHandler {
    void onRewardState(RewardState state);
}
