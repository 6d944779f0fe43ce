/*
 * Helpers for one ad channel. One turns the personalized-ads switch into a JSON array of
 * name/value objects. The other picks a layout from the ad's image mode, inflates it with the
 * SDK's application context and binds the ad to the resulting view.
 */
package com.evvono.healthy.spring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.fun.ad.sdk.FunAdSdk;
import com.fun.ad.sdk.channel.csj.R;
import com.fun.ad.sdk.internal.api.utils.LogPrinter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdUtils {
    public static String buildPersonalAdsParam(boolean enable) {
        HashMap<String, String> map = new HashMap<>();
        // true gives [{"name":"personal_ads_type","value":"1"}], and false gives the same with
        // "0".
        map.put("personal_ads_type", enable ? "1" : "0");
        if (!map.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    JSONObject json = new JSONObject();
                    json.put("name", entry.getKey());
                    json.put("value", entry.getValue());
                    jsonArray.put(json);
                }
                return jsonArray.toString();
            } catch (Exception e) {
                LogPrinter.e(e);
            }
        }
        // Reached only when building the JSON throws.
        return "";
    }

    public static CsjNativeAdView createNativeView(TTNativeAd csjNativeAd) {
        int resId;
        // Image modes not listed return null, so callers must handle a missing view; modes 5 and
        // 166 share the large video layout.
        switch (csjNativeAd.getImageMode()) {
            case 2:
                resId = R.layout.fun_csj_ad_native_small_img_view;
                break;
            case 3:
                resId = R.layout.fun_csj_ad_native_large_img_view;
                break;
            case 4:
                resId = R.layout.fun_csj_ad_native_group_img_view;
                break;
            case 5:
                resId = R.layout.fun_csj_ad_native_large_video_view;
                break;
            case 15:
                resId = R.layout.fun_csj_ad_native_vertical_video_view;
                break;
            case 16:
                resId = R.layout.fun_csj_ad_native_vertical_img_view;
                break;
            case 166:
                resId = R.layout.fun_csj_ad_native_large_video_view;
                break;
            default:
                return null;
        }
        // Inflated without a parent, so the root gets no container layout params; the cast
        // requires each chosen layout's root to be a CsjNativeAdView.
        CsjNativeAdView ads = (CsjNativeAdView) LayoutInflater.from(FunAdSdk.getAppContext()).inflate(resId, (ViewGroup) null);
        ads.bindAd(csjNativeAd);
        return ads;
    }
}
