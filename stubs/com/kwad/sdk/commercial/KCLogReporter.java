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
