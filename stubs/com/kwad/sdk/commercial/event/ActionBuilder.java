// Stand-in for the bundled ad SDK's ad action parameters (not in the tree, served by no registry): the action's
// status, install source and channel, error and cost, and the ad's unique id.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.params.ExtraInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ActionBuilder extends ExtraInfo {
    public int status;
    public int installSource;
    public int installChannel;
    public int errorCode;
    public String errorMsg;
    public long costTime;
    public String adUniqueId;

    public static ActionBuilder create() {
        return new ActionBuilder();
    }

    public ActionBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public ActionBuilder setAdTemplate(AdTemplate adTemplate) {
        this.adUniqueId = adTemplate == null ? null : adTemplate.getUniqueId();
        return this;
    }

    public ActionBuilder setInstallSource(int installSource) {
        this.installSource = installSource;
        return this;
    }

    public ActionBuilder setInstallChannel(int installChannel) {
        this.installChannel = installChannel;
        return this;
    }

    public ActionBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ActionBuilder setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ActionBuilder setCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }
}
