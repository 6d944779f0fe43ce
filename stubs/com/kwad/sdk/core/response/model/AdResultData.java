// Stand-in for the bundled ad SDK's ad request result (not in the tree, served by no registry): the ad templates
// of one answer.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends com.kwad.sdk.core.response.json.JsonParsable {
    public AdGlobalConfigInfo adGlobalConfigInfo;
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    public String testErrorMsg;

    public void setAdTemplateList(List<AdTemplate> list) {
        adTemplateList = list;
    }

    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList;
    }

    /** The answer's own video pre-cache config, else the given one. */
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData data, AdVideoPreCacheConfig fallback) {
        AdGlobalConfigInfo global = data.adGlobalConfigInfo;
        return global != null && global.adVideoPreCacheConfig != null ? global.adVideoPreCacheConfig : fallback;
    }
}
