// Stand-in for the bundled ad SDK's ad request result (not in the tree, served by no registry): the ad templates
// of one answer.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends com.kwad.sdk.core.response.json.JsonParsable {
    public AdGlobalConfigInfo adGlobalConfigInfo;
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    public void setAdTemplateList(List<AdTemplate> list) {
        adTemplateList = list;
    }
}
