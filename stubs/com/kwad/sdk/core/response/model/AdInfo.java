// Stand-in for the bundled ad SDK's model class AdInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static. The SDK's
// helpers also read its operation type and its material's type and features.
package com.kwad.sdk.core.response.model;

/**
 * Holds one ad's data in public fields, grouped into static nested models that each extend the
 * same JsonParsable base, so parseJson and toJson on AdInfo or any of its parts go through that
 * base's converter lookup for the part's own class. AdInfoHelper reads these fields directly: the
 * material type and features give the video url (feature type 1) and image url (type 2), the
 * conversion info gives the click, deep-link and playable urls, and the splash info's image
 * seconds, times 1000, give the display duration (5 gives 5000).
 */
public class AdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public int status;
    public int progress;
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public long mStartDownloadTime;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public String serverExt;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public int ocpcActionType;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public String trace;

    public static class AdSplashInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        public double impressionLimitSize;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
    }

    public static class CutRuleInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;
    }

    public static class AdRewardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
    }

    public static class CallBackStrategyInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class DownloadSafeInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
    }

    public static class ComplianceInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class FullScreenVideoInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public boolean fullScreenEndCardSwitch;
    }

    public static class AdConversionInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;

        public static class DeeplinkItemInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public java.util.List<Integer> sceneConf;
            public java.util.List<Integer> areaConf;
            public String url;
        }
    }

    public static class PlayableStyleInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class SmallAppJumpInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class AdFeedInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int videoSoundType;
        public int videoAutoPlayType;
    }

    public static class AdShowVideoH5Info extends com.kwad.sdk.core.response.json.JsonParsable {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }

    public static class AdInsertScreenInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public boolean cycleAggregateSwitch;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int autoCloseTime;
        public int retainWindowStyle;
        public String retainWindowText;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
    }

    public static class AdTrackInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int type;
        public java.util.List<String> urls;
    }

    public static class AdAggregateInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;
    }

    public static class AdStyleConfInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        public long closeDelaySeconds;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;
    }

    public static class NativeAdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class AdvertiserInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;
    }

    public static class AdBaseInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int adOperationType;
    }

    public static class AdMaterialInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int materialType;
        public java.util.List<MaterialFeature> materialFeature;

        public static class MaterialFeature extends com.kwad.sdk.core.response.json.JsonParsable {
            public int featureType;
            public String materialUrl;
        }
    }

    public static class UnDownloadConf extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class AdPreloadInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }
}
