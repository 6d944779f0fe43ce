/*
 * Sends text and link messages tied to an ad to the commercial log at a 0.01 sample rate. Both
 * public methods start from buildBaseLog, which sets the shared category, the subcategory, the
 * business type taken from the template and the MESSAGE sub-business type. Each then adds its own
 * keys and message parameters. A null template makes either method return without reporting.
 */
package com.kwad.sdk.commercial.message;

import androidx.annotation.NonNull;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.evvono.healthy.spring.StringDecryptor2;

public final class MessageReporter {

    /**
     * The template must be non-null because the business type is read from it; both public callers
     * check this first.
     */
    private static ReportBuilder buildBaseLog(@NonNull AdTemplate adTemplate) {
        return ReportBuilder.create()
                .setCategory(StringDecryptor2.decrypt(""))
                .setSampleRate(0.01)
                .setSubCategory(StringDecryptor2.decrypt(""))
                .setBusinessType(ReportInfoHelper.fromTemplate(adTemplate))
                .setSubBusinessType(SubBusinessType.MESSAGE);
    }

    public static void reportTextMessage(AdTemplate adTemplate, String message) {
        if (adTemplate == null) {
            return;
        }
        ReportBuilder kcLogBuilder = buildBaseLog(adTemplate)
                .setKeys(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
                .setMsgParams(MessageParamsBuilder.create()
                        .setAdTemplate(adTemplate)
                        .setContent(StringDecryptor2.decrypt(""), message));
        KCLogReporter.report(kcLogBuilder);
    }

    /**
     * The URL is used both as the second key and as the content, with a null second content value.
     */
    public static void reportLinkMessage(AdTemplate adTemplate, String url) {
        if (adTemplate == null) {
            return;
        }
        ReportBuilder kcLogBuilder = buildBaseLog(adTemplate)
                .setKeys(StringDecryptor2.decrypt(""), url)
                .setMsgParams(MessageParamsBuilder.create()
                        .setAdTemplate(adTemplate)
                        .setContent(url, null));
        KCLogReporter.report(kcLogBuilder);
    }
}
