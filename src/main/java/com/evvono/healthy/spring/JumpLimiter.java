/*
 * Decides per sid whether an ad load at a given layer should be skipped, using history persisted
 * through JumpPrefs and limits from the SDK's jump parameters. Successful loads go through
 * saveLayerInfo, which counts successes, keeps the smallest successful layer number and, when a
 * refer limit is set, appends the layer to a bounded JSON history saved under the sid. shouldSkip
 * returns false until the success count has reached its limit. After that it compares the current
 * layer with either that smallest layer or the minimum of the history, less the configured number
 * of layers to look up. Both public methods synchronize on the instance.
 */
package com.evvono.healthy.spring;

import android.text.TextUtils;

import com.fun.ad.sdk.FunAdSdk;
import com.fun.ad.sdk.internal.api.utils.LogPrinter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JumpLimiter {
    /**
     * Smallest layer number that has loaded successfully, with 0 meaning none yet; initialised
     * from JumpPrefs and written back under "j_highest_" plus the sid.
     */
    public int highestLayer = 0;
    /**
     * Used as a flag: 1 once the success count has reached its limit, which stops counting and
     * turns on the skip checks.
     */
    public int ldLimitReached = 0;
    /**
     * Fetched on construction and on every recorded success; while null, the getters fall back to
     * their defaults.
     */
    public FunAdSdk.JumpParameter jumpParameter = null;

    public JumpLimiter(String sid) {
        highestLayer = JumpPrefs.getHighestLayer(sid);
        this.jumpParameter = FunAdSdk.getJumpParameter();
        // A stored count already at the limit turns the skip checks on immediately for this
        // instance.
        if (JumpPrefs.getLdSuccessCount(sid) >= getNormalLdLimit()) {
            ldLimitReached = 1;
        }
    }

    public final void recordLoadSuccess(String sid) {
        this.jumpParameter = FunAdSdk.getJumpParameter();
        // Once the flag is set, the stored count is no longer updated.
        if (ldLimitReached == 1) {
            return;
        }
        int trackLdCount = JumpPrefs.prefs.getInt("j_ld_count_" + sid, 0);
        LogPrinter.d("current ld success count: %s", Integer.valueOf(trackLdCount));
        int normalLdLimit = getNormalLdLimit();
        LogPrinter.d("limit ld success count: %s", Integer.valueOf(normalLdLimit));
        // The flag is set only when a success finds the count already at the limit: with a limit
        // of 3, three successes store 1, 2 and 3, and the fourth sets the flag, leaving the count
        // at 3.
        if (trackLdCount >= normalLdLimit) {
            ldLimitReached = 1;
            return;
        }
        int trackLdCount2 = trackLdCount + 1;
        LogPrinter.d("record ld success count: %s", Integer.valueOf(trackLdCount2));
        // apply() persists the new count asynchronously.
        JumpPrefs.editor.putInt("j_ld_count_" + sid, trackLdCount2).apply();
    }

    public final int getNormalLdLimit() {
        return this.jumpParameter == null ? 3 : this.jumpParameter.normalLdCound;
    }

    /**
     * Returns 0 when no parameters exist, and 0 turns off the history mode in both saveLayerInfo
     * and shouldSkip.
     */
    public final int getReferLimit() {
        if (this.jumpParameter == null) {
            return 0;
        }
        int referLimit = this.jumpParameter.referLimit;
        LogPrinter.d("current jump limit: %s", Integer.valueOf(referLimit));
        return referLimit;
    }

    public final int getNeedUpLayers() {
        return this.jumpParameter == null ? 3 : this.jumpParameter.needUpLayers;
    }

    public synchronized void saveLayerInfo(String sid, int currentLayer) {
        // Any failure, including malformed stored JSON, is swallowed, and whatever was already
        // written stays.
        try {
            // Runs first and refreshes jumpParameter, so the refer limit read next uses the latest
            // SDK values.
            recordLoadSuccess(sid);
            LogPrinter.d("拉取成功，保存拉取成功的信息, sid为：" + sid, new Object[0]);
            int referLimit = getReferLimit();
            LogPrinter.d("当前层级是：" + currentLayer + "    sid:" + sid, new Object[0]);
            // Smaller layer numbers replace the stored one: with 5 stored, a success at layer 3
            // stores 3, while one at layer 7 keeps 5.
            if (highestLayer == 0 || highestLayer > currentLayer) {
                highestLayer = currentLayer;
                LogPrinter.d("更新保存的最高层级：" + highestLayer + "    sid:" + sid, new Object[0]);
                JumpPrefs.editor.putInt("j_highest_" + sid, currentLayer).apply();
            }
            // With no refer limit, only the smallest layer is kept and no history is written.
            if (referLimit == 0) {
                return;
            }
            String recent = JumpPrefs.prefs.getString(sid, "");
            // The history is a JSON array of {"layer": n} objects saved directly under the sid
            // key.
            JSONArray recentJsonArray = TextUtils.isEmpty(recent) ? new JSONArray() : new JSONArray(recent);
            // Keep only the most recent entries, leaving room for the new one
            while (recentJsonArray.length() >= referLimit) {
                // With a limit of 3 and five entries, removals continue until two remain, and the
                // new entry brings it back to three.
                recentJsonArray.remove(0);
                // The break stops the loop on an emptied array, which is reached only when the
                // limit is below 1.
                if (recentJsonArray.length() == 0) {
                    break;
                }
            }
            JSONObject tmp = new JSONObject();
            tmp.put("layer", currentLayer);
            recentJsonArray.put(tmp);
            LogPrinter.d("save info: %s", recentJsonArray.toString());
            JumpPrefs.editor.putString(sid, recentJsonArray.toString()).apply();
        } catch (Exception e) {
        }
    }

    /**
     * rawRecentInfo is parsed only in history mode, as the same JSON array format that
     * saveLayerInfo writes.
     */
    public synchronized boolean shouldSkip(String rawRecentInfo, String sid, int currentLayer, int totalLayer) {
        try {
            // Until the success limit is reached, no load is skipped.
            if (ldLimitReached == 0) {
                return false;
            }
            int currentReferLimit = getReferLimit();
            LogPrinter.d("开始检查是否需要跳过----------------------------sid：" + sid, new Object[0]);
            LogPrinter.d("当前层级为：" + currentLayer + "    sid:" + sid, new Object[0]);
            LogPrinter.d("当前保存的历史拉取成功的最大层级为：" + highestLayer + "    sid:" + sid, new Object[0]);
            LogPrinter.d("需要往上找的层级为：" + getNeedUpLayers() + "    sid:" + sid, new Object[0]);
            LogPrinter.d("当前最大层级", Integer.valueOf(totalLayer));
            // Smallest-layer mode: skip when a layer is recorded, it is within totalLayer and the
            // current layer is more than needUpLayers below it. With 8 stored, needUpLayers 3 and
            // totalLayer 10, layers 1 to 4 are skipped and layer 5 onward loads.
            if (currentReferLimit == 0) {
                int needUpLayers = getNeedUpLayers();
                if (highestLayer != 0 && highestLayer <= totalLayer && currentLayer < highestLayer - needUpLayers) {
                    LogPrinter.d("需要跳过    sid:" + sid, new Object[0]);
                    return true;
                }
                LogPrinter.d("不需要跳过    sid:" + sid, new Object[0]);
                return false;
            }
            LogPrinter.d("recentInfo: %s", rawRecentInfo);
            ArrayList<Integer> recentLayers = new ArrayList<>();
            JSONArray layerInfo = new JSONArray(rawRecentInfo);
            // No skip until the history holds at least referLimit entries.
            if (layerInfo.length() == 0 || layerInfo.length() < getReferLimit()) {
                return false;
            }
            for (int i = 0; i < layerInfo.length(); i++) {
                JSONObject info = layerInfo.optJSONObject(i);
                // optJSONObject gives null for a non-object element; the optInt call then throws,
                // and the catch returns false.
                recentLayers.add(Integer.valueOf(info.optInt("layer")));
            }
            if (recentLayers.isEmpty()) {
                LogPrinter.d("not need jump, layers is empty", new Object[0]);
                return false;
            }
            // Scans the history for its minimum layer number.
            int lowestRecordLayer = recentLayers.get(0).intValue();
            Iterator<Integer> it = recentLayers.iterator();
            while (it.hasNext()) {
                int layer = it.next().intValue();
                if (lowestRecordLayer > layer) {
                    lowestRecordLayer = layer;
                }
            }
            LogPrinter.d("maxLayer: %s", Integer.valueOf(lowestRecordLayer));
            LogPrinter.d("totalLayer: %s", Integer.valueOf(totalLayer));
            // No skip when the history minimum lies beyond totalLayer.
            if (totalLayer < lowestRecordLayer) {
                return false;
            }
            LogPrinter.d("currentLayer: %s", Integer.valueOf(currentLayer));
            // With history 9, 7, 8 and needUpLayers 3, the minimum is 7, so layers below 4 are
            // skipped.
            if (currentLayer < lowestRecordLayer - getNeedUpLayers()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            LogPrinter.e(e.getMessage());
            return false;
        }
    }
}
