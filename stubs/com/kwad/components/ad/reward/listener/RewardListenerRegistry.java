// Stand-in for the bundled ad SDK's registry of reward listeners (not in the tree, served by no registry): the
// SDK's reward page puts the app's listener under its ad's unique id, and the reward flow gets it back.
package com.kwad.components.ad.reward.listener;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public final class RewardListenerRegistry {
    private static final Map<String, KsRewardVideoAd.RewardAdInteractionListener> listeners = new HashMap<>();

    public static synchronized void put(String uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) {
        listeners.put(uniqueId, listener);
    }

    public static synchronized KsRewardVideoAd.RewardAdInteractionListener getListener(String uniqueId) {
        return listeners.get(uniqueId);
    }
}
