// Stand-in for the bundled ad SDK's interstitial reporter (not in the tree, served by no registry): it hands each
// preload start and failure to the SDK's commercial log.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    private static final b INSTANCE = new b();

    public static b dO() {
        return INSTANCE;
    }

    public void o(AdTemplate template) {
        KCLogReporter.report(ReportBuilder.create().setCategory("interstitial_preload").setKeys("start", template.getUniqueId()));
    }

    public void b(AdTemplate template, String errorMsg) {
        KCLogReporter.report(ReportBuilder.create().setCategory("interstitial_preload").setKeys("fail", errorMsg));
    }
}
