/*
 * Reports commercial stage events (codes, messages, positions, extra fields) and drops any whose
 * message contains a keyword from a remotely supplied filter list. Each public method builds a
 * CommercialEvent with a fixed stage number and calls the private report. That method checks the
 * message against the keyword list, then hands the record to the log reporter at a sample rate
 * picked by the debug flag. The keyword list is parsed from JSON supplied by SdkInfoService and
 * kept in a static field shared by all calls. Public methods catch every Throwable and pass it to
 * ServiceProvider.handleException.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportInfoHelper;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonInfoFactory;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkInfoService;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.List;

/**
 * 上报事件，消息含有屏蔽关键字时不上报
 */
public final class FilteredReporter {

    /**
     * Holds the last parsed filter configuration. It is reused whenever the service returns an
     * empty JSON string, and it stays null until a non-empty one has been parsed.
     */
    private static FilterConfig cachedConfig;

    /**
     * Stage events from reportFailure and reportEvent pass through here at the 0.001 rate.
     */
    private static void report(AdTemplate adTemplate, CommercialEvent event) {
        report(adTemplate, false, event);
    }

    public static void reportFailure(AdTemplate adTemplate, int result, String advice) {
        try {
            CommercialEvent event = CommercialEvent.create()
                    .setStage(4)
                    .setCode(result)
                    .setMsg(advice)
                    .setAdTemplate(adTemplate);
            report(adTemplate, event);
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    /**
     * Returns true as soon as one keyword is a substring of the message, and false when there is
     * no config or no list. Because String.contains matches an empty string, an empty keyword
     * blocks every message. A null message with a non-empty list throws, which the public callers
     * catch.
     */
    private static boolean containsBlockedKeyword(String advice) {
        FilterConfig filterConfig = loadConfig();
        if (filterConfig == null) {
            return false;
        }
        List<String> blockedKeywords = filterConfig.blockedKeywords;
        if (blockedKeywords == null) {
            return false;
        }
        for (String keyword : blockedKeywords) {
            if (advice.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static void reportErrorUnlessBlocked(AdTemplate adTemplate, int result, String advice) {
        try {
            // The message is checked here before the event is built; report checks it again.
            if (containsBlockedKeyword(advice)) {
                return;
            }
            CommercialEvent event = CommercialEvent.create()
                    .setStage(1)
                    .setCode(result)
                    .setMsg(advice)
                    .setAdTemplate(adTemplate);
            report(adTemplate, event);
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    private static FilterConfig loadConfig() {
        String json = ServiceProvider.get(SdkInfoService.class).getFilterConfigJson();
        if (!TextUtils.isEmpty(json)) {
            // Parsing runs on every call that gets a non-empty string, so a changed remote config
            // applies on the next report. The factory supplies the empty FilterConfig that the
            // JSON is read into.
            cachedConfig = JsonUtils.fromJson(json, new JsonInfoFactory() {
                private static FilterConfig newFilterConfig() {
                    return new FilterConfig();
                }

                @Override
                public final JsonInfo create() {
                    return newFilterConfig();
                }
            });
        }
        return cachedConfig;
    }

    public static void reportEvent(AdTemplate adTemplate, int result, String advice,
                                   int posY, int posX) {
        try {
            CommercialEvent event = CommercialEvent.create()
                    .setStage(2)
                    .setCode(result)
                    .setMsg(advice)
                    .setPosX(posX)
                    .setPosY(posY)
                    .setAdTemplate(adTemplate);
            report(adTemplate, event);
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    /**
     * Stage 3 carries two extra strings. It is the only stage sent with debugMode true, so it is
     * sampled at 0.01 instead of 0.001.
     */
    public static void reportDetailedEvent(AdTemplate adTemplate, int result, String advice, String extra,
                                           int posY, String extra2, int posX) {
        try {
            CommercialEvent event = CommercialEvent.create()
                    .setStage(3)
                    .setCode(result)
                    .setMsg(advice)
                    .setExtra(extra)
                    .setPosY(posY)
                    .setExtra2(extra2)
                    .setPosX(posX)
                    .setAdTemplate(adTemplate);
            report(adTemplate, true, event);
        } catch (Throwable tr) {
            ServiceProvider.handleException(tr);
        }
    }

    private static void report(AdTemplate adTemplate, boolean debugMode, CommercialEvent event) {
        // Filtering runs before any builder work, so a blocked message costs only the keyword
        // scan.
        if (containsBlockedKeyword(event.msg)) {
            return;
        }
        ReportBuilder kcLogBuilder = ReportBuilder.create()
                .setCategory(StringDecryptor2.decrypt(debugMode ? "" : ""))
                .setSampleRate(debugMode ? 0.01 : 0.001)
                .setBusinessType(ReportInfoHelper.fromTemplate(adTemplate))
                .setKeys(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
                .setMsgParams(event);
        KCLogReporter.report(kcLogBuilder);
    }

    @KsJson
    public static class FilterConfig extends JsonParsable {
        public List<String> blockedKeywords;
    }
}
