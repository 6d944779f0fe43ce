package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashMonitorInfoConverter
        implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        SplashMonitorInfoConverter.parseSplashMonitorInfo((SplashMonitorInfo)tgt, src);
    }

    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return SplashMonitorInfoConverter.toSplashMonitorInfoJson((SplashMonitorInfo)tgt, object);
    }

    private static void parseSplashMonitorInfo(SplashMonitorInfo entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String str = StringDecryptor2.decrypt("");
        entity.status = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.type = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.preloadId = srcJson.optString(str);
        if (JSONObject.NULL.toString().equals(entity.preloadId)) {
            entity.preloadId = "";
        }
        str = StringDecryptor2.decrypt("");
        entity.checkStatus = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.loadDataTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.beforeLoadDataTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.checkDataTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.loadAndCheckDataTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.costTime = srcJson.optLong(str);
        entity.ids = new ArrayList<String>();
        str = StringDecryptor2.decrypt("");
        JSONArray jsonArray = srcJson.optJSONArray(str);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.ids.add((String)jsonArray.opt(i));
            }
        str = StringDecryptor2.decrypt("");
        entity.count = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.cacheValidTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.size = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.url = srcJson.optString(str);
        if (JSONObject.NULL.toString().equals(entity.url)) {
            entity.url = "";
        }
        str = StringDecryptor2.decrypt("");
        entity.creativeId = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.materialType = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.totalCount = srcJson.optInt(str);
        entity.creativeIds = new ArrayList<String>();
        str = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(str);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.creativeIds.add((String)jsonArray.opt(i));
            }
        entity.preloadIds = new ArrayList<String>();
        str = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(str);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.preloadIds.add((String)jsonArray.opt(i));
            }
        str = StringDecryptor2.decrypt("");
        entity.posId = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.viewSource = srcJson.optInt(str);
        entity.elementTypes = new ArrayList<Integer>();
        str = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(str);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.elementTypes.add((Integer)jsonArray.opt(i));
            }
        str = StringDecryptor2.decrypt("");
        entity.interactiveStyle = srcJson.optString(str);
        if (JSONObject.NULL.toString().equals(entity.interactiveStyle)) {
            entity.interactiveStyle = "";
        }
        str = StringDecryptor2.decrypt("");
        entity.interactivityDefaultStyle = srcJson.optString(str);
        if (JSONObject.NULL.toString().equals(entity.interactivityDefaultStyle)) {
            entity.interactivityDefaultStyle = "";
        }
        str = StringDecryptor2.decrypt("");
        entity.showEndTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.isRotateComposeTimeout = srcJson.optBoolean(str);
        str = StringDecryptor2.decrypt("");
        entity.tkDefaultTimeout = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.soSource = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.soLoadTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.offlineSource = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.offlineLoadTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.tkFileLoadTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.tkInitTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.tkRenderTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.nativeLoadTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.isWebTimeout = srcJson.optBoolean(str);
        str = StringDecryptor2.decrypt("");
        entity.webLoadTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.templateId = srcJson.optString(str);
        if (JSONObject.NULL.toString().equals(entity.templateId)) {
            entity.templateId = "";
        }
        str = StringDecryptor2.decrypt("");
        entity.templateVersionCode = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.tkTotalTime = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.actionType = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.callbackType = srcJson.optInt(str);
        str = StringDecryptor2.decrypt("");
        entity.tkRenderType = srcJson.optLong(str);
        str = StringDecryptor2.decrypt("");
        entity.loadProcessType = srcJson.optLong(str);
    }

    private static JSONObject toSplashMonitorInfoJson(SplashMonitorInfo entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        if (entity.status != 0) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.status);
        }
        if (entity.type != 0) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.type);
        }
        if (entity.preloadId != null && !entity.preloadId.equals("")) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.preloadId);
        }
        if (entity.checkStatus != 0) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.checkStatus);
        }
        if (entity.loadDataTime != 0L) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.loadDataTime);
        }
        if (entity.beforeLoadDataTime != 0L) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.beforeLoadDataTime);
        }
        if (entity.checkDataTime != 0L) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.checkDataTime);
        }
        if (entity.loadAndCheckDataTime != 0L) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.loadAndCheckDataTime);
        }
        if (entity.costTime != 0L) {
            String str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.costTime);
        }
        String str = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, str, entity.ids);
        if (entity.count != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.count);
        }
        if (entity.cacheValidTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.cacheValidTime);
        }
        if (entity.size != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.size);
        }
        if (entity.url != null && !entity.url.equals("")) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.url);
        }
        if (entity.creativeId != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.creativeId);
        }
        if (entity.materialType != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.materialType);
        }
        if (entity.totalCount != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.totalCount);
        }
        str = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, str, entity.creativeIds);
        str = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, str, entity.preloadIds);
        if (entity.posId != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.posId);
        }
        if (entity.viewSource != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.viewSource);
        }
        str = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, str, entity.elementTypes);
        if (entity.interactiveStyle != null && !entity.interactiveStyle.equals("")) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.interactiveStyle);
        }
        if (entity.interactivityDefaultStyle != null && !entity.interactivityDefaultStyle.equals("")) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.interactivityDefaultStyle);
        }
        if (entity.showEndTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.showEndTime);
        }
        if (entity.isRotateComposeTimeout) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.isRotateComposeTimeout);
        }
        if (entity.tkDefaultTimeout != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkDefaultTimeout);
        }
        if (entity.soSource != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.soSource);
        }
        if (entity.soLoadTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.soLoadTime);
        }
        if (entity.offlineSource != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.offlineSource);
        }
        if (entity.offlineLoadTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.offlineLoadTime);
        }
        if (entity.tkFileLoadTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkFileLoadTime);
        }
        if (entity.tkInitTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkInitTime);
        }
        if (entity.tkRenderTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkRenderTime);
        }
        if (entity.nativeLoadTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.nativeLoadTime);
        }
        if (entity.isWebTimeout) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.isWebTimeout);
        }
        if (entity.webLoadTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.webLoadTime);
        }
        if (entity.templateId != null && !entity.templateId.equals("")) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.templateId);
        }
        if (entity.templateVersionCode != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.templateVersionCode);
        }
        if (entity.tkTotalTime != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkTotalTime);
        }
        if (entity.actionType != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.actionType);
        }
        if (entity.callbackType != 0) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.callbackType);
        }
        if (entity.tkRenderType != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.tkRenderType);
        }
        if (entity.loadProcessType != 0L) {
            str = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, str, entity.loadProcessType);
        }
        return toJson;
    }
}
