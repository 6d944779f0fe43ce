// Stand-in for the bundled ad SDK's report helper (not in the tree, served by no registry): only its report info
// type is used here.
package com.kwad.sdk.core.report;

public final class ReportHelper {
    public static class AdReportInfo {
    }
}
