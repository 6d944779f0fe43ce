/*
 * Reports ad scene requests and checks ad templates for missing or invalid data, sending each
 * problem as a separate record at a 0.01 sample rate. reportScene logs the caller, position id and
 * request id for a scene. reportMissingInfo walks a template's request id, position id, click
 * target and material fields, calling reportIssue once per problem found. reportScene and
 * reportMissingInfo catch every Throwable and forward it to ServiceProvider.handleException.
 */
package com.kwad.sdk.commercial.scene;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringValidator;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * 上报场景相关信息。
 */
public final class SceneReporter {

    /**
     * A null scene is ignored. Otherwise the message carries the caller, the scene position id and
     * the llsid.
     */
    public static void reportScene(@Nullable SceneImpl sceneImpl, long llsid, String caller) {
        if (sceneImpl == null) {
            return;
        }
        try {
            ReportBuilder kcLogBuilder = ReportBuilder.create()
                    .setCategory(StringDecryptor2.decrypt(""))
                    .setSampleRate(0.01)
                    .setBusinessType(ReportInfoHelper.fromAdStyle(sceneImpl.getAdStyle()))
                    .setKeys(StringDecryptor2.decrypt(""), "")
                    .setMsgParams(
                            CommercialTagInfo.create()
                                    .setCaller(caller)
                                    .setPosId(sceneImpl.posId)
                                    .setLlsid(llsid)
                    );
            KCLogReporter.report(kcLogBuilder);
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    public static void reportMissingInfo(@NonNull AdTemplate adTemplate) {
        try {
            // The llsid and position id checks do not return, so one template can produce several
            // records. For example, llsid 0, posId 0 and a type-3 feature with zero duration give
            // three records.
            if (adTemplate.llsid == 0) {
                reportIssue(adTemplate, StringDecryptor2.decrypt(""), "");
            }
            long posId = AdTemplateHelper.getPosId(adTemplate);
            if (posId == 0) {
                reportIssue(adTemplate, StringDecryptor2.decrypt(""), "");
            }
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            int clickType = adInfo.adBaseInfo.adOperationType;
            // Click type 1 checks the click URL and type 2 the deep link; other types skip this
            // check.
            if (clickType == 1) {
                String clickUrl = AdInfoHelper.getClickUrl(adInfo);
                if (StringValidator.isInvalid(clickUrl)) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), clickUrl);
                }
            } else if (clickType == 2) {
                String deepLink = AdInfoHelper.getDeepLink(adInfo);
                if (StringValidator.isInvalid(deepLink)) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), deepLink);
                }
            }
            // At most one material problem is reported, because each material branch returns after
            // its first issue.
            AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoHelper.getMaterialFeature(adInfo);
            int featureType = feature.featureType;
            String featreuUrl = feature.materialUrl;
            if (featureType == 1) {
                if (StringValidator.isInvalid(featreuUrl)) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), featreuUrl);
                    return;
                }
            } else if (featureType == 2) {
                if (StringValidator.isInvalid(featreuUrl)) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), featreuUrl);
                    return;
                }
            } else if (featureType == 3) {
                long milliSeconds = AdInfoHelper.getDisplayDuration(adInfo);
                String imageUrl = AdInfoHelper.getImageUrl(adInfo);
                // Zero display duration returns before the image check, so a type-3 feature
                // missing both is reported once.
                if (milliSeconds == 0) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), "");
                    return;
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    reportIssue(adTemplate, StringDecryptor2.decrypt(""), imageUrl);
                }
            }
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    /**
     * Sends one problem record with the problem label and the offending value. Callers pass an
     * empty string when there is no value.
     */
    private static void reportIssue(AdTemplate adTemplate, String problem, String value) {
        ReportBuilder kcLogBuilder = ReportBuilder.create()
                .setCategory(StringDecryptor2.decrypt(""))
                .setSampleRate(0.01)
                .setBusinessType(ReportInfoHelper.fromTemplate(adTemplate))
                .setKeys(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
                .setMsgParams(CommercialIdInfo.create().setProblem(problem).setValue(value).setAdTemplate(adTemplate));
        KCLogReporter.report(kcLogBuilder);
    }

    /**
     * Reports a free-form value through the same issue path, with no exception handling of its
     * own.
     */
    public static void reportMessage(AdTemplate adTemplate, String s) {
        reportIssue(adTemplate, StringDecryptor2.decrypt(""), s);
    }

}
