// Stand-in for the bundled ad SDK's commercial log entry (not in the tree, served by no registry): category,
// sample rate, business types, keys and message parameters of one entry.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonInfo;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

public final class ReportBuilder {
    public String category;
    public String subCategory;
    public double sampleRate;
    public BusinessType businessType;
    public SubBusinessType subBusinessType;
    public String key;
    public String value;
    public JsonInfo msgParams;

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportBuilder setSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public ReportBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public ReportBuilder setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public ReportBuilder setSubBusinessType(SubBusinessType subBusinessType) {
        this.subBusinessType = subBusinessType;
        return this;
    }

    public ReportBuilder setKeys(String key, String value) {
        this.key = key;
        this.value = value;
        return this;
    }

    public ReportBuilder setMsgParams(JsonInfo msgParams) {
        this.msgParams = msgParams;
        return this;
    }
}
