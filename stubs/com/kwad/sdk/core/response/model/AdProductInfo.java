// Stand-in for the bundled ad SDK's model class AdProductInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.response.model;

public class AdProductInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public java.util.List<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public String volume;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;

    public static class SpikeInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }
}
