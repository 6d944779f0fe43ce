// Stand-in for the bundled ad SDK's ad reporter (not in the tree, served by no registry): it sends nothing; it
// records each report, by name, with the ad it is about.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public final class AdReporter {
    private static final List<String> reports = new ArrayList<>();

    public static synchronized void reportRewardReached(AdTemplate adTemplate, boolean neoScan) {
        reports.add("rewardReached:" + id(adTemplate) + ":" + neoScan);
    }

    public static synchronized void reportAction(AdTemplate adTemplate, boolean click, long playDuration) {
        reports.add("action:" + id(adTemplate) + ":" + click + ":" + playDuration);
    }

    public static synchronized void reportDeepLinkSuccess(AdTemplate adTemplate, String url, int source, org.json.JSONObject extra) {
        reports.add("deepLinkSuccess:" + id(adTemplate) + ":" + source);
    }

    public static synchronized void reportDeepLinkFailure(AdTemplate adTemplate, String url, int source, org.json.JSONObject extra) {
        reports.add("deepLinkFailure:" + id(adTemplate) + ":" + source);
    }

    private static String id(AdTemplate adTemplate) {
        return adTemplate == null ? null : adTemplate.getUniqueId();
    }

    public static synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }
}
