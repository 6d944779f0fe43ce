/*
 * Maps a SplashMonitorInfo to and from a flat JSONObject through the JsonConverter interface.
 * parseJson and toJson only cast the JsonInfo argument and hand off to two private static helpers,
 * which share no state. Every JSON key is fetched from StringDecryptor2.decrypt at the point of
 * use. Parsing fills each scalar with the org.json default when its key is absent, and writing
 * skips scalars that hold that default. As a result, an omitted key reads back as the same 0,
 * false or empty value.
 */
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
    /**
     * Casting to SplashMonitorInfo means any other JsonInfo type throws ClassCastException before
     * a field is read.
     */
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        SplashMonitorInfoConverter.parseSplashMonitorInfo((SplashMonitorInfo)tgt, src);
    }

    /**
     * Same cast as parseJson; the returned object is whatever the helper filled, the passed one or
     * a new one.
     */
    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return SplashMonitorInfoConverter.toSplashMonitorInfoJson((SplashMonitorInfo)tgt, object);
    }

    /**
     * Overwrites the entity's fields in place from srcJson; a null srcJson returns early and
     * leaves the entity as it was. Scalars use optInt, optLong, optBoolean and optString, so a
     * missing or unconvertible value becomes 0, 0L, false or an empty string rather than throwing.
     */
    private static void parseSplashMonitorInfo(SplashMonitorInfo entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String key = StringDecryptor2.decrypt("");
        entity.status = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.type = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.preloadId = srcJson.optString(key);
        // optString turns a JSON null into the four-letter text "null", so {key: null} would
        // otherwise store "null". This maps it back to an empty string, which also catches a real
        // string value of "null".
        if (JSONObject.NULL.toString().equals(entity.preloadId)) {
            entity.preloadId = "";
        }
        key = StringDecryptor2.decrypt("");
        entity.checkStatus = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.loadDataTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.beforeLoadDataTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.checkDataTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.loadAndCheckDataTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.costTime = srcJson.optLong(key);
        // The list is replaced before the lookup, so an absent or non-array key leaves an empty
        // list, not null and not the entity's earlier contents. Each element is cast straight to
        // String, so a number or other non-string entry throws ClassCastException.
        entity.ids = new ArrayList<String>();
        key = StringDecryptor2.decrypt("");
        JSONArray jsonArray = srcJson.optJSONArray(key);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.ids.add((String)jsonArray.opt(i));
            }
        key = StringDecryptor2.decrypt("");
        entity.count = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.cacheValidTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.size = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.url = srcJson.optString(key);
        if (JSONObject.NULL.toString().equals(entity.url)) {
            entity.url = "";
        }
        key = StringDecryptor2.decrypt("");
        entity.creativeId = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.materialType = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.totalCount = srcJson.optInt(key);
        // creativeIds and the preloadIds list below follow the same pattern as ids: a fresh list
        // on every parse and a direct String cast per element.
        entity.creativeIds = new ArrayList<String>();
        key = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(key);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.creativeIds.add((String)jsonArray.opt(i));
            }
        entity.preloadIds = new ArrayList<String>();
        key = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(key);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.preloadIds.add((String)jsonArray.opt(i));
            }
        key = StringDecryptor2.decrypt("");
        entity.posId = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.viewSource = srcJson.optInt(key);
        // Elements are cast to Integer, so only entries that org.json holds as Integer are
        // accepted; one stored as Long, Double or a string throws ClassCastException.
        entity.elementTypes = new ArrayList<Integer>();
        key = StringDecryptor2.decrypt("");
        jsonArray = srcJson.optJSONArray(key);
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); i++) {
                entity.elementTypes.add((Integer)jsonArray.opt(i));
            }
        key = StringDecryptor2.decrypt("");
        entity.interactiveStyle = srcJson.optString(key);
        if (JSONObject.NULL.toString().equals(entity.interactiveStyle)) {
            entity.interactiveStyle = "";
        }
        key = StringDecryptor2.decrypt("");
        entity.interactivityDefaultStyle = srcJson.optString(key);
        if (JSONObject.NULL.toString().equals(entity.interactivityDefaultStyle)) {
            entity.interactivityDefaultStyle = "";
        }
        key = StringDecryptor2.decrypt("");
        entity.showEndTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        // optBoolean yields false for a missing key, which matches toJson writing this flag only
        // when it is true.
        entity.isRotateComposeTimeout = srcJson.optBoolean(key);
        key = StringDecryptor2.decrypt("");
        entity.tkDefaultTimeout = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.soSource = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.soLoadTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.offlineSource = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.offlineLoadTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.tkFileLoadTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.tkInitTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.tkRenderTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.nativeLoadTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.isWebTimeout = srcJson.optBoolean(key);
        key = StringDecryptor2.decrypt("");
        entity.webLoadTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.templateId = srcJson.optString(key);
        if (JSONObject.NULL.toString().equals(entity.templateId)) {
            entity.templateId = "";
        }
        key = StringDecryptor2.decrypt("");
        entity.templateVersionCode = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.tkTotalTime = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.actionType = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.callbackType = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        // tkRenderType and loadProcessType are read as long, matching the long comparisons in
        // toJson.
        entity.tkRenderType = srcJson.optLong(key);
        key = StringDecryptor2.decrypt("");
        entity.loadProcessType = srcJson.optLong(key);
    }

    /**
     * Writes the entity into toJson, creating a new JSONObject only when none is passed; otherwise
     * the caller's object is filled and returned. Keys for skipped fields keep whatever value that
     * object already had. Numbers equal to 0, false booleans and null or empty strings are not
     * written, mirroring the parse defaults: status 0 produces no status key, and parsing that
     * output gives status 0 again.
     */
    private static JSONObject toSplashMonitorInfoJson(SplashMonitorInfo entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        if (entity.status != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.status);
        }
        if (entity.type != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.type);
        }
        // Null and empty strings are both skipped, so parsing the result gives an empty string in
        // either case; a null preloadId comes back as "".
        if (entity.preloadId != null && !entity.preloadId.equals("")) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.preloadId);
        }
        if (entity.checkStatus != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.checkStatus);
        }
        if (entity.loadDataTime != 0L) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.loadDataTime);
        }
        if (entity.beforeLoadDataTime != 0L) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.beforeLoadDataTime);
        }
        if (entity.checkDataTime != 0L) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.checkDataTime);
        }
        if (entity.loadAndCheckDataTime != 0L) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.loadAndCheckDataTime);
        }
        if (entity.costTime != 0L) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.costTime);
        }
        // Unlike the scalars, the ids list goes to putValue with no check, including when it is
        // empty or null.
        String key = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, key, entity.ids);
        if (entity.count != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.count);
        }
        if (entity.cacheValidTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.cacheValidTime);
        }
        if (entity.size != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.size);
        }
        if (entity.url != null && !entity.url.equals("")) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.url);
        }
        if (entity.creativeId != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.creativeId);
        }
        if (entity.materialType != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.materialType);
        }
        if (entity.totalCount != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.totalCount);
        }
        // creativeIds and preloadIds, like ids and the elementTypes list below, are passed to
        // putValue without any emptiness check.
        key = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, key, entity.creativeIds);
        key = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, key, entity.preloadIds);
        if (entity.posId != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.posId);
        }
        if (entity.viewSource != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.viewSource);
        }
        key = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, key, entity.elementTypes);
        if (entity.interactiveStyle != null && !entity.interactiveStyle.equals("")) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.interactiveStyle);
        }
        if (entity.interactivityDefaultStyle != null && !entity.interactivityDefaultStyle.equals("")) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.interactivityDefaultStyle);
        }
        if (entity.showEndTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.showEndTime);
        }
        // Only true is written; false is left out because optBoolean already returns false for a
        // missing key.
        if (entity.isRotateComposeTimeout) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.isRotateComposeTimeout);
        }
        if (entity.tkDefaultTimeout != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkDefaultTimeout);
        }
        if (entity.soSource != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.soSource);
        }
        if (entity.soLoadTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.soLoadTime);
        }
        if (entity.offlineSource != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.offlineSource);
        }
        if (entity.offlineLoadTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.offlineLoadTime);
        }
        if (entity.tkFileLoadTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkFileLoadTime);
        }
        if (entity.tkInitTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkInitTime);
        }
        if (entity.tkRenderTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkRenderTime);
        }
        if (entity.nativeLoadTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.nativeLoadTime);
        }
        if (entity.isWebTimeout) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.isWebTimeout);
        }
        if (entity.webLoadTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.webLoadTime);
        }
        if (entity.templateId != null && !entity.templateId.equals("")) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.templateId);
        }
        if (entity.templateVersionCode != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.templateVersionCode);
        }
        if (entity.tkTotalTime != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkTotalTime);
        }
        if (entity.actionType != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.actionType);
        }
        if (entity.callbackType != 0) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.callbackType);
        }
        if (entity.tkRenderType != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.tkRenderType);
        }
        if (entity.loadProcessType != 0L) {
            key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.loadProcessType);
        }
        // The same object that was filled is returned, so a caller that passed its own JSONObject
        // can ignore the result.
        return toJson;
    }
}
