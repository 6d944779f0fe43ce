// Stand-in for the bundled ad SDK's commercial log reporter (not in the tree, served by no registry): a built
// check is handed to the SDK's log when it is reported.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.log.Logger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class KCLogReporter {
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
