// Stand-in for the bundled ad SDK's ad info helper (not in the tree, served by no registry): material type 1 is a
// video, 2 and 3 are images; a playable ad has a playable url; the video url is that of feature type 1, the image
// url that of type 2; an image shows for the splash's image seconds.
package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    public static int getMaterialType(AdInfo info) {
        return info.adMaterialInfo == null ? 0 : info.adMaterialInfo.materialType;
    }

    public static boolean isImageAd(AdInfo info) {
        int type = getMaterialType(info);
        return type == 2 || type == 3;
    }

    public static boolean isPlayableAd(AdInfo info) {
        return info.adConversionInfo != null && !TextUtils.isEmpty(info.adConversionInfo.playableUrl);
    }

    public static String getVideoUrl(AdInfo info) {
        return featureUrl(info, 1);
    }

    /** The url of the ad's first material feature of the type, or "". */
    private static String featureUrl(AdInfo info, int featureType) {
        if (info.adMaterialInfo != null && info.adMaterialInfo.materialFeature != null) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeature) {
                if (feature.featureType == featureType) {
                    return feature.materialUrl;
                }
            }
        }
        return "";
    }

    public static String getClickUrl(AdInfo info) {
        return info.adConversionInfo == null ? null : info.adConversionInfo.h5Url;
    }

    public static String getDeepLink(AdInfo info) {
        return info.adConversionInfo == null ? null : info.adConversionInfo.deeplinkUrl;
    }

    /** The ad's first material feature, if it has one. */
    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(AdInfo info) {
        return info.adMaterialInfo == null || info.adMaterialInfo.materialFeature == null
                || info.adMaterialInfo.materialFeature.isEmpty() ? null : info.adMaterialInfo.materialFeature.get(0);
    }

    public static long getDisplayDuration(AdInfo info) {
        return info.adSplashInfo == null ? 0 : info.adSplashInfo.imageDisplaySecond * 1000L;
    }

    public static String getImageUrl(AdInfo info) {
        return featureUrl(info, 2);
    }
}
