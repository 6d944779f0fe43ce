// Stand-in for the bundled ad SDK's reward state (not in the tree, served by no registry): a @KsJson model of the
// reward's type and its status, none until the reward is reached.
package com.kwad.components.ad.reward.state;

import com.ksad.json.annotation.KsJson;

@KsJson
public class RewardState extends com.kwad.sdk.core.response.json.JsonParsable {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_REWARD_REACHED = 1;

    public int type;
    public int status = STATUS_NONE;

    public RewardState() {
    }

    public RewardState(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }
}
