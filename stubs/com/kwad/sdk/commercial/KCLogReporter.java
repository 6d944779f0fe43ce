// Stand-in for the bundled ad SDK's commercial log reporter (not in the tree, served by no registry): it sends
// nothing; it records each entry it is given, and hands a built method check to the SDK's log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.log.Logger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.ArrayList;
import java.util.List;

public final class KCLogReporter {
    private static final List<ReportBuilder> reports = new ArrayList<>();

    public static synchronized void report(ReportBuilder builder) {
        reports.add(builder);
    }

    /** A message under its scene's category. */
    public static void report(String scene, com.kwad.sdk.core.JsonInfo msg) {
        report(ReportBuilder.create().setCategory(scene).setMsgParams(msg));
    }

    /** A message under its scene's category, by the SDK's second channel. */
    public static void reportAlternate(String scene, com.kwad.sdk.core.JsonInfo msg) {
        report(ReportBuilder.create().setCategory(scene).setSubCategory("alternate").setMsgParams(msg));
    }

    public static synchronized List<ReportBuilder> getReports() {
        return new ArrayList<>(reports);
    }

    public enum ReportClient {
        CORE_CONVERT;

        public Report buildMethodCheck(BusinessType type, String method) {
            return new Report(name() + " " + type + " " + method);
        }
    }

    public static final class Report {
        private final String text;

        private Report(String text) {
            this.text = text;
        }

        public void report() {
            Logger.d("KCLogReporter", text);
        }
    }
}
