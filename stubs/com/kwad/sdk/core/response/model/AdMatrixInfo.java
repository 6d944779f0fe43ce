// Stand-in for the bundled ad SDK's model class AdMatrixInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo extends com.kwad.sdk.core.response.json.JsonParsable {

    public static class ActivityMiddlePageInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public boolean showHeaderBar;
    }

    public static class FullScreenInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class AdInteractionInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public long switchDefaultTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long tkDefaultTimeout;
    }

    public static class SplashPlayCardTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int tkTimeout;
    }

    public static class EndCardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int cardShowPlayCount;
        public int cardType;
    }

    public static class ActionBarInfoNew extends com.kwad.sdk.core.response.json.JsonParsable {
        public long maxTimeOut;
        public int cardType;
    }

    public static class InterstitialCardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
    }

    public static class CycleAggregateInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }

    public static class DownloadTexts extends com.kwad.sdk.core.response.json.JsonParsable {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }

    public static class AdDataV2 extends com.kwad.sdk.core.response.json.JsonParsable {
        public java.util.List<Object> templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
    }

    public static class TemplateData extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class BottomBannerInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class AggregationCardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }

    public static class BaseMatrixTemplate extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class FeedInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class FeedTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class SplashInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class NeoVideoInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class SplashEndCardTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class TopFloorTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class RewardVideoInteractInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
    }

    public static class RewardVideoTaskInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;
    }

    public static class RewardWebTaskCloseInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String templateId;
        public int webConfirmCardType;
    }

    public static class MerchantLiveReservationInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class PushTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class PreLandingPageTKInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class InstalledActivateInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public boolean cardSwitch;
        public long showTime;
    }

    public static class ShakeInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class RotateInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class SplashSlideInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class SplashActionBarInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class StyleInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }
}
