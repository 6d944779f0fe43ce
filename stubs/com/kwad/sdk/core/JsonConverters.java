// Stand-in for the bundled ad SDK's converter registry (its source is not in this tree): it holds the converter
// of each model class, which a model's own parseJson and toJson reach. A model with two converters runs both; a
// @KsJson model without one (the SDK generates its converter when it is built) is read and written by its fields.
package com.kwad.sdk.core;

import com.ksad.json.annotation.KsJson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonConverters {
    private interface Entry {
        void parse(Object model, JSONObject json);

        JSONObject write(Object model, JSONObject json);
    }

    private static final Map<Class<?>, List<Entry>> ENTRIES = new HashMap<>();

    private static void register(Class<?> model, Entry entry) {
        List<Entry> entries = ENTRIES.get(model);
        if (entries == null) {
            entries = new ArrayList<>();
            ENTRIES.put(model, entries);
        }
        entries.add(entry);
    }

    private static void add(Class<?> model, final JsonConverter converter) {
        register(model, new Entry() {
            @Override
            public void parse(Object m, JSONObject json) {
                converter.parseJson((JsonInfo) m, json);
            }

            @Override
            public JSONObject write(Object m, JSONObject json) {
                return converter.toJson((JsonInfo) m, json);
            }
        });
    }

    private static void addShort(Class<?> model, final d_2 converter) {
        register(model, new Entry() {
            @Override
            public void parse(Object m, JSONObject json) {
                converter.a((b_2) m, json);
            }

            @Override
            public JSONObject write(Object m, JSONObject json) {
                return converter.b((b_2) m, json);
            }
        });
    }

    static {
        addShort(com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo.class, new com.kwad.sdk.core.b.a.al());
        addShort(com.kwad.sdk.core.response.model.AdStyleInfo.class, new com.kwad.sdk.core.b.a.am());
        addShort(com.kwad.sdk.core.response.model.AdTemplate.class, new com.kwad.sdk.core.b.a.an());
        addShort(com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo.class, new com.kwad.sdk.core.b.a.ao());
        addShort(com.kwad.sdk.core.report.AdTrackLog.class, new com.kwad.sdk.core.b.a.ap());
        addShort(com.kwad.sdk.commercial.f.b.class, new com.kwad.sdk.core.b.a.aq());
        addShort(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig.class, new com.kwad.sdk.core.b.a.ar());
        addShort(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new com.kwad.sdk.core.b.a.as());
        addShort(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo.class, new com.kwad.sdk.core.b.a.at());
        addShort(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo.class, new com.kwad.sdk.core.b.a.au());
        addShort(com.kwad.sdk.core.report.y.b.class, new com.kwad.sdk.core.b.a.bv());
        addShort(com.kwad.sdk.core.report.k.class, new com.kwad.sdk.core.b.a.bw());
        addShort(com.kwad.components.core.webview.b.b.f.class, new com.kwad.sdk.core.b.a.bx());
        addShort(com.kwad.components.ad.reward.monitor.RewardMonitorInfo.class, new com.kwad.sdk.core.b.a.hw());
        addShort(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo.class, new com.kwad.sdk.core.b.a.hx());
        addShort(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo.class, new com.kwad.sdk.core.b.a.hy());
        addShort(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo.class, new com.kwad.sdk.core.b.a.hz());
        addShort(com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo.class, new com.kwad.sdk.core.b.a.i());
        addShort(com.kwad.sdk.core.response.model.AdInfo.class, new com.kwad.sdk.core.b.a.v());
        addShort(com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo.class, new com.kwad.sdk.core.b.a.w());
        addShort(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo.class, new com.kwad.sdk.core.b.a.x());
        addShort(com.kwad.sdk.internal.api.AdLabelImpl.class, new com.kwad.sdk.core.b.a.y());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew.class, new com.kwad.sdk.core.json.parser.ActionBarInfoNewJsonParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new com.kwad.sdk.core.json.parser.ActionBarInfoParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo.class, new com.kwad.sdk.core.json.parser.ActivityMiddlePageInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo.class, new com.kwad.sdk.core.json.parser.AdBrowseInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.class, new com.kwad.sdk.core.json.parser.AdConversionInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2.class, new com.kwad.sdk.core.json.parser.AdDataV2Converter());
        add(com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo.class, new com.kwad.sdk.core.json.parser.AdFeedInfoConverter());
        add(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.class, new com.kwad.sdk.core.json.parser.AdGlobalConfigInfoConverter());
        add(com.kwad.sdk.core.response.model.AdProductInfo.class, new com.kwad.sdk.core.json.parser.AdProductInfoConverter());
        add(com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo.class, new com.kwad.sdk.core.json.parser.AdRewardInfoConverter());
        add(com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info.class, new com.kwad.sdk.core.json.parser.AdShowVideoH5InfoConverter());
        add(com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo.class, new com.kwad.sdk.core.json.parser.AdSplashInfoConverter());
        add(com.kwad.sdk.core.response.model.AdStatusInfo.class, new com.kwad.sdk.core.json.parser.AdStatusInfoConverter());
        add(com.kwad.sdk.commercial.scene.CommercialIdInfo.class, new com.kwad.sdk.core.json.parser.CommercialIdInfoJsonParser());
        add(com.kwad.sdk.commercial.scene.CommercialTagInfo.class, new com.kwad.sdk.core.json.parser.CommercialTagInfoJsonParser());
        add(com.kwad.sdk.crash.CrashInfo.class, new com.kwad.sdk.core.json.parser.CrashInfoParser());
        add(com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo.class, new com.kwad.sdk.core.json.parser.CreativeInfoConverter());
        add(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo.class, new com.kwad.sdk.core.json.parser.CutRuleInfoParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo.class, new com.kwad.sdk.core.json.parser.CycleAggregateInfoParser());
        add(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new com.kwad.sdk.core.json.parser.DeeplinkItemInfoParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new com.kwad.sdk.core.json.parser.DetailCommonInfoParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new com.kwad.sdk.core.json.parser.DetailTopToolBarInfoParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new com.kwad.sdk.core.json.parser.DetailWebCardInfoParser());
        add(com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo.class, new com.kwad.sdk.core.json.parser.DownloadSafeInfoParser());
        add(com.kwad.components.core.webview.bridge.model.DownloadStatus.class, new com.kwad.sdk.core.json.parser.DownloadStatusParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts.class, new com.kwad.sdk.core.json.parser.DownloadTextsParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new com.kwad.sdk.core.json.parser.DrawAdInfoParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo.class, new com.kwad.sdk.core.json.parser.EndCardInfoParser());
        add(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new com.kwad.sdk.core.json.parser.FeedPageInfoJsonParser());
        add(com.kwad.sdk.core.response.model.FeedSlideConf.class, new com.kwad.sdk.core.json.parser.FeedSlideConfJsonParser());
        add(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new com.kwad.sdk.core.json.parser.FeedWebViewInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo.class, new com.kwad.sdk.core.json.parser.FullScreenInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo.class, new com.kwad.sdk.core.json.parser.FullScreenVideoInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo.class, new com.kwad.sdk.core.json.parser.InstalledActivateInfoParser());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo.class, new com.kwad.sdk.core.json.parser.InterstitialCardInfoParser());
        add(com.kwad.components.ad.interstitial.dailycount.DailyCountRecord.class, new com.kwad.sdk.core.json.parser.InterstitialDisplayInfoParser());
        add(com.kwad.components.ad.interstitial.records.InteractionRecord.class, new com.kwad.sdk.core.json.parser.InterstitialPlayInfoParser());
        add(com.kwad.components.ad.interstitial.report.InterstitialReportInfo.class, new com.kwad.sdk.core.json.parser.InterstitialReportInfoParser());
        add(com.kwad.components.ad.interstitial.records.ImpressionRecord.class, new com.kwad.sdk.core.json.parser.InterstitialShowInfoParser());
        add(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo.class, new com.kwad.sdk.core.json.parser.IpInfoParser());
        add(com.kwad.sdk.sdkinfo.model.SdkInfoList.class, new com.kwad.sdk.core.json.parser.ItemListParser());
        add(com.kwad.components.core.webview.jshandler.JsApiResultHandler.JsApiResult.class, new com.kwad.sdk.core.json.parser.JsApiResultJsonParser());
        add(com.kwad.components.core.webview.jshandler.JsDataHandler.Data.class, new com.kwad.sdk.core.json.parser.JsDataJsonParser());
        add(com.kwad.components.core.webview.jshandler.JsValueHandler.IntTriple.class, new com.kwad.sdk.core.json.parser.JsIntTripleJsonParser());
        add(com.kwad.components.core.webview.jshandler.JsValueHandler.StringValue.class, new com.kwad.sdk.core.json.parser.JsStringJsonParser());
        add(com.kwad.sdk.module.lists.ListsInfo.class, new com.kwad.sdk.core.json.parser.ListInfoJsonParser());
        add(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus.class, new com.kwad.sdk.core.json.parser.LiveStatusJsonParser());
        add(com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeData.class, new com.kwad.sdk.core.json.parser.LoadTypeJsonParser());
        add(com.kwad.components.core.metrics.MetricsInfo.class, new com.kwad.sdk.core.json.parser.MetricsJsonConverter());
        add(com.kwad.sdk.core.network.NetworkStats.class, new com.kwad.sdk.core.json.parser.NetworkStatsJsonConverter());
        add(com.kwad.sdk.scene.data.PackageInfo.class, new com.kwad.sdk.core.json.parser.PackageInfoJsonConverter());
        add(com.kwad.sdk.core.response.model.PageInfo.class, new com.kwad.sdk.core.json.parser.PageInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new com.kwad.sdk.core.json.parser.PatchAdInfoJsonParser());
        add(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new com.kwad.sdk.core.json.parser.PatchEcInfoJsonParser());
        add(com.kwad.components.core.webview.jshandler.ProgressHandler.ProgressInfo.class, new com.kwad.sdk.core.json.parser.ProgressInfoParser());
        add(com.kwad.sdk.ranger.config.model.RangerConfig.class, new com.kwad.sdk.core.json.parser.RangerConfigJsonParser());
        add(com.kwad.sdk.ranger.data.model.KeyValue.class, new com.kwad.sdk.core.json.parser.RangerKeyValueJsonParser());
        add(com.kwad.sdk.scene.data.SceneData.class, new com.kwad.sdk.core.json.parser.SceneDataJsonConverter());
        add(com.kwad.sdk.sdkinfo.model.SdkInfo.class, new com.kwad.sdk.core.json.parser.SdkInfoParser());
        add(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new com.kwad.sdk.core.json.parser.SplashMonitorInfoConverter());
        add(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo.class, new com.kwad.sdk.core.json.parser.SplashPlayCardTKInfoConverter());
        add(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new com.kwad.sdk.core.json.parser.SplashSkipConverter());
        add(com.kwad.sdk.local.cache.record.TimedInfo.class, new com.kwad.sdk.core.json.parser.TimedInfoParser());
        add(com.kwad.components.core.video.VideoPlayInfo.class, new com.kwad.sdk.core.json.parser.VideoPlayInfoConverter());
        add(com.kwad.components.core.webview.page.data.WebPageInfo.class, new com.kwad.sdk.core.json.parser.WebPageInfoJsonConverter());
        add(com.kwad.components.core.webview.page.data.WebViewCount.class, new com.kwad.sdk.core.json.parser.WebViewCountJsonConverter());
        add(com.kwad.components.core.webview.jshandler.WebViewDataHandler.Data.class, new com.kwad.sdk.core.json.parser.WebViewDataJsonParser());
        add(com.kwad.components.core.webview.bridge.handler.ResultHandler.Result.class, new com.kwad.sdk.core.json.parser.WebViewErrorConverter());
        add(com.kwad.sdk.core.webview.bridge.model.ActionInfo.class, new com.kwad.sdk.core.json.parser.WebViewInfoParser());
        add(com.kwad.components.core.webview.data.WebViewParams.class, new com.kwad.sdk.core.json.parser.WebViewParamsJsonConverter());
        add(com.kwad.components.core.webview.data.WebViewState.class, new com.kwad.sdk.core.json.parser.WebViewStateJsonConverter());
        add(com.kwad.components.core.webview.bridge.data.WebViewState.class, new com.kwad.sdk.core.json.parser.WebViewStateParser());
        // two converters fill disjoint fields of this model: both run, into one JSON object
        add(com.kwad.components.core.webview.bridge.model.WebViewStatus.class, new com.kwad.sdk.core.json.parser.WebViewStatusConverter());
        add(com.kwad.components.core.webview.bridge.model.WebViewStatus.class, new com.kwad.sdk.core.json.parser.WebViewStatusJsonParser());
    }

    /** Fills [model] from [json] through its converters. */
    public static void parse(Object model, JSONObject json) {
        List<Entry> entries = ENTRIES.get(model.getClass());
        if (entries != null) {
            for (Entry entry : entries) {
                entry.parse(model, json);
            }
        } else if (model.getClass().isAnnotationPresent(KsJson.class)) {
            com.kwad.sdk.core.response.a.a.readFields(model, json);
        }
    }

    /** Writes [model] through its converters into one JSON object. */
    public static JSONObject write(Object model) {
        JSONObject json = new JSONObject();
        List<Entry> entries = ENTRIES.get(model.getClass());
        if (entries != null) {
            for (Entry entry : entries) {
                json = entry.write(model, json);
            }
        } else if (model.getClass().isAnnotationPresent(KsJson.class)) {
            json = com.kwad.sdk.core.response.a.a.writeFields(model);
        }
        return json;
    }
}
