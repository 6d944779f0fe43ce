// Stand-in for the bundled ad SDK's commercial event parameters (not in the tree, served by no registry): stage,
// code, message, position, extras and the ad's unique id.
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialEvent extends com.kwad.sdk.core.response.a.a {
    public int stage;
    public int code;
    public String msg;
    public int posX;
    public int posY;
    public String extra;
    public String extra2;
    public String adUniqueId;

    public static CommercialEvent create() {
        return new CommercialEvent();
    }

    public CommercialEvent setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public CommercialEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public CommercialEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public CommercialEvent setAdTemplate(AdTemplate adTemplate) {
        this.adUniqueId = adTemplate == null ? null : adTemplate.getUniqueId();
        return this;
    }

    public CommercialEvent setPosX(int posX) {
        this.posX = posX;
        return this;
    }

    public CommercialEvent setPosY(int posY) {
        this.posY = posY;
        return this;
    }

    public CommercialEvent setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public CommercialEvent setExtra2(String extra2) {
        this.extra2 = extra2;
        return this;
    }
}
