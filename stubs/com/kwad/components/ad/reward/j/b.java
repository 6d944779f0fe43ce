// Stand-in for the bundled ad SDK's reward page action reporter (not in the tree, served by no registry): it
// hands each action to the SDK's reporter.
package com.kwad.components.ad.reward.j;

import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.j;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class b {
    public static void a(boolean click, AdTemplate template, JSONObject extra, j report) {
        AdReporter.reportAction(template, click, report == null ? 0 : report.playDuration);
    }
}
