/*
 * Holds the monitor configuration parsed from JSON, exposing bit flags in aFa and per-app
 * sub-configs. After parsing, afterParseJson moves the aEW list into the aEX map keyed by appId.
 * eW must therefore be called after parsing to find anything.
 */
package com.kwad.sdk.crash.online.monitor.a;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.evvono.healthy.spring.Vr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 监控配置模型，包括功能标志位等参数。
 */
@KsJson
public class a extends com.kwad.sdk.core.response.a.a {
    public int aFa;

    /**
     * Example: aFa = 5 sets bits 1 and 4, so Gm and Gl are true while Gn and Go are false. Go is
     * true only when no bit is set.
     */
    public final boolean Gl() {
        return (aFa & 4) != 0;
    }

    public final boolean Gm() {
        return (aFa & 1) != 0;
    }

    public final boolean Gn() {
        return (aFa & 2) != 0;
    }

    public final boolean Go() {
        return aFa == 0;
    }

    public List<String> aES = new ArrayList<>();
    public List<String> aET = new ArrayList<>();
    public List<String> aEU = new ArrayList<>();
    public List<String> aEV = new ArrayList<>();
    public int aEY;
    public double anj;
    public int aEZ;
    public List<b> aEW = new ArrayList<>();
    public Map<String, b> aEX = new HashMap<>();

    @Override // com.kwad.sdk.core.response.a.a
    public void afterParseJson(JSONObject jsonObject) {
        super.afterParseJson(jsonObject);
        List<b> list = this.aEW;
        if (list != null) {
            for (b config : list) {
                // When two entries share an appId, the later one wins. Clearing the list
                // afterwards leaves the map as the only store.
                this.aEX.put(config.appId, config);
            }
            this.aEW.clear();
        }
    }

    @Nullable
    public final b eW(String appId) {
        if (this.aEX == null) {
            return null;
        }
        // An empty or unknown appId falls back to the entry stored under a fixed default key,
        // which may itself be absent and yield null.
        b config = !TextUtils.isEmpty(appId) ? this.aEX.get(appId) : null;
        if (config == null) {
            return this.aEX.get(Vr.a(""));
        }
        return config;
    }
}
