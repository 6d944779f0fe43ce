/*
 * Static helpers for reward states and the app's reward listener. They build a default state,
 * forward a state's type to the listener's extra-reward callback, and check by reflection whether
 * the listener exposes a particular method name.
 */
package com.kwad.components.ad.reward.state;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.evvono.healthy.spring.StringDecryptor2;

import java.lang.reflect.Method;

public final class RewardStateUtils {

    public static void notifyExtraRewardVerify(RewardState rewardState, KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        if (rewardAdInteractionListener != null && rewardState != null) {
            try {
                // Throwables from the listener are swallowed, so state dispatch carries on.
                rewardAdInteractionListener.onExtraRewardVerify(rewardState.getType());
            } catch (Throwable ignored) {

            }
        }
    }

    public static RewardState createState() {
        return new RewardState(1);
    }

    public static boolean hasExtraRewardVerifyMethod(KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        if (rewardAdInteractionListener == null) {
            return false;
        }
        try {
            // getMethods lists public methods, inherited ones included, so a match anywhere in the
            // listener's public hierarchy counts; any reflection failure yields false.
            Method[] methods = rewardAdInteractionListener.getClass().getMethods();
            for (Method method : methods) {
                if (StringDecryptor2.decrypt("").equals(method.getName())) {
                    return true;
                }
            }

        } catch (Throwable ignored) {
        }
        return false;
    }

}
