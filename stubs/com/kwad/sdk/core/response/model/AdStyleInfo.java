// Stand-in for the bundled ad SDK's model class AdStyleInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.response.model;

public class AdStyleInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public String playableExtraData;
    public boolean slideClick;

    public static class PlayDetailInfo extends com.kwad.sdk.core.response.json.JsonParsable {

        public static class PatchAdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;
        }

        public static class DrawAdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public boolean forcedWatch;
        }

        public static class PatchEcInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;
        }

        public static class DetailWebCardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public int style;
            public long maxTimeOut;
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public long cardShowTime;
            public int cardType;
        }

        public static class DetailTopToolBarInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;
        }

        public static class DetailCommonInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }

        public static class ActionBarInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public long translateBtnShowTime;
            public long lightBtnShowTime;
            public long cardShowTime;
        }
    }

    public static class AdBrowseInfo extends com.kwad.sdk.core.response.json.JsonParsable {
        public int enableAdBrowse;
        public int adBrowseDuration;
        public String rewardDescription;
    }

    public static class PlayEndInfo extends com.kwad.sdk.core.response.json.JsonParsable {

        public static class AdWebCardInfo extends com.kwad.sdk.core.response.json.JsonParsable {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;
        }
    }

    public static class FeedAdInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }

    public static class ExtraDisplayInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }
}
