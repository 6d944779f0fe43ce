// Stand-in for the bundled ad SDK's ad info helper (not in the tree, served by no registry): material type 1 is a
// video, 2 and 3 are images; a playable ad has a playable url; the video url is that of feature type 1.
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
        if (info.adMaterialInfo != null && info.adMaterialInfo.materialFeature != null) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : info.adMaterialInfo.materialFeature) {
                if (feature.featureType == 1) {
                    return feature.materialUrl;
                }
            }
        }
        return "";
    }
}
