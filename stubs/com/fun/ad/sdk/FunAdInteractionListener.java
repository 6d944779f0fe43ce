// Stand-in for the FunAdSdk ad SDK's interaction listener (served by no registry here): the show and click
// callbacks, each with the ad's sid, its channel and its ad position.
package com.fun.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String sspType, String pid);

    void onAdClicked(String sid, String sspType, String pid);
}
