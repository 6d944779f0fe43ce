/*
 * Builds ad lifecycle events (impression, duration, page view and leave, play start, install, app
 * open, errors) as status-coded action records and sends them through one private report path to
 * the commercial log reporter. Each public method fills an ActionBuilder with a fixed status
 * number and the ad template, then calls report. Error paths pass the error flag, so their records
 * are sampled at 1.0, while the others are sampled at 0.001. No state is kept between calls.
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportInfoHelper;
import com.kwad.sdk.commercial.params.ExtraInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.evvono.healthy.spring.StringDecryptor2;

public final class EventReporter {

    /**
     * Non-error shortcut, so the record goes out at the 0.001 sample rate.
     */
    private static void report(AdTemplate adTemplate, ExtraInfo extraInfo) {
        report(adTemplate, false, extraInfo);
    }

    public static void reportPageView(AdTemplate adTemplate) {
        report(adTemplate, ActionBuilder.create().setStatus(3).setAdTemplate(adTemplate));
    }

    public static void reportPageLeave(AdTemplate adTemplate) {
        report(adTemplate, ActionBuilder.create().setStatus(4).setAdTemplate(adTemplate));
    }

    public static void reportPlayStart(AdTemplate adTemplate) {
        report(adTemplate, ActionBuilder.create().setStatus(5).setAdTemplate(adTemplate));
    }

    public static void reportAppInstallFailed(AdTemplate adTemplate) {
        reportError(adTemplate, 100002, "");
    }

    public static void reportInstallStart(AdTemplate adTemplate) {
        ActionBuilder actionBuilder = ActionBuilder.create()
                .setStatus(7)
                .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2);
        report(adTemplate, actionBuilder.setAdTemplate(adTemplate));
    }

    public static void reportAppOpen(AdTemplate adTemplate) {
        ActionBuilder actionBuilder = ActionBuilder.create()
                .setStatus(8)
                .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setInstallChannel(!adTemplate.mInstallApkFromSDK ? (adTemplate.mClickOpenAppStore ? 2 : 0) : 1);
        report(adTemplate, actionBuilder.setAdTemplate(adTemplate));
    }

    /**
     * Sent with the error flag, so unlike most events it is sampled at 1.0. reportAppInstallFailed
     * uses this with code 100002 and an empty message.
     */
    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        report(adTemplate, true,
                ActionBuilder.create().setStatus(6)
                        .setAdTemplate(adTemplate)
                        .setErrorCode(errorCode)
                        .setErrorMsg(errorMsg));
    }

    public static void reportDuration(AdTemplate adTemplate, long durationMs) {
        // Status 2 carries the elapsed milliseconds as the cost time.
        report(adTemplate, ActionBuilder.create().setStatus(2).setCostTime(durationMs).setAdTemplate(adTemplate));
    }

    public static void reportAdImpression(AdTemplate adTemplate) {
        report(adTemplate, ActionBuilder.create().setStatus(1).setAdTemplate(adTemplate));
    }

    private static void report(AdTemplate adTemplate, boolean error, ExtraInfo extraInfo) {
        ReportBuilder kcLogBuilder = ReportBuilder.create().setCategory(StringDecryptor2.decrypt(error ? "" : ""))
                .setSampleRate(error ? 1.0 : 0.001)
                .setBusinessType(ReportInfoHelper.fromTemplate(adTemplate))
                .setKeys(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
        kcLogBuilder.setMsgParams(extraInfo);
        KCLogReporter.report(kcLogBuilder);
    }

    // The error code is always 100003; the passed one is not used.
    public static void reportInstallError(AdTemplate adTemplate, int error, String resolvedUrl) {
        // Status 9 uses the resolved URL as its message and is sent on the error path at rate 1.0.
        ExtraInfo extraInfo = ActionBuilder.create()
                .setStatus(9)
                .setInstallSource(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setAdTemplate(adTemplate)
                .setErrorCode(100003)
                .setErrorMsg(resolvedUrl);
        report(adTemplate, true, extraInfo);
    }
}
