/*
 * Lazily created singleton that implements interface a by delegating each overridden getter to a
 * provider c set through the static a(c). When no provider has been set, each getter returns the
 * same fallback JSON string from GK, built by the public a(boolean, Object, int) helper. The
 * provider field is static and shared, so setting it once affects every later call on the
 * singleton. Passing null to a(c) restores the fallback behaviour.
 */
package com.kwad.sdk.f;

import com.evvono.healthy.spring.Vr;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设备信息持有者。
 * 
 * <p>单例模式，用于持有信息提供者。
 * 当提供者为null时，返回降级值。
 */
public class b implements a {
    /**
     * volatile lets the double-checked locking in GJ publish a fully constructed instance to other
     * threads.
     */
    private static volatile b aFW;
    private static c aFX;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static b GJ() {
        if (aFW == null) {
            synchronized (b.class) {
                if (aFW == null) {
                    aFW = new b();
                }
            }
        }
        return aFW;
    }

    private b() {
    }

    public static void a(c deviceInfoSource) {
        aFX = deviceInfoSource;
    }

    /**
     * The fallback sets isMask to false, the value to an empty string and the reason code to 2,
     * serialized through a into a JSON object with three keys.
     */
    private static String GK() {
        return a(false, "", 2);
    }

    @Override // com.kwad.sdk.f.a
    public final String GA() {
        // The same pattern repeats in every getter below: the provider's result when one is set,
        // otherwise the fallback from GK. A provider that returns null passes that null through
        // unchanged.
        if (aFX != null) {
            return aFX.GA();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GB() {
        if (aFX != null) {
            return aFX.GB();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GC() {
        if (aFX != null) {
            return aFX.GC();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GD() {
        if (aFX != null) {
            return aFX.GD();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GE() {
        if (aFX != null) {
            return aFX.GE();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GF() {
        if (aFX != null) {
            return aFX.GF();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GG() {
        if (aFX != null) {
            return aFX.GG();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GH() {
        if (aFX != null) {
            return aFX.GH();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String GI() {
        if (aFX != null) {
            return aFX.GI();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String Gx() {
        if (aFX != null) {
            return aFX.Gx();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String Gy() {
        if (aFX != null) {
            return aFX.Gy();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String Gz() {
        if (aFX != null) {
            return aFX.Gz();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getAppId() {
        if (aFX != null) {
            return aFX.getAppId();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getDeviceId() {
        if (aFX != null) {
            return aFX.getDeviceId();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getIccId() {
        if (aFX != null) {
            return aFX.getIccId();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getIp() {
        if (aFX != null) {
            return aFX.getIp();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getLocation() {
        if (aFX != null) {
            return aFX.getLocation();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getOaid() {
        if (aFX != null) {
            return aFX.getOaid();
        }
        return GK();
    }

    @Override // com.kwad.sdk.f.a
    public final String getSdkVersion() {
        if (aFX != null) {
            return aFX.getSdkVersion();
        }
        return GK();
    }

    /**
     * The boolean and the int are stored through String.valueOf, so the JSON holds them as strings
     * such as "false" and "2". obj keeps its own JSON type.
     */
    public static String a(boolean isMask, Object obj, int appInfoFallbackReason) {
        Map<String, Object> mapOf = new HashMap<>();
        mapOf.put(Vr.a(""), String.valueOf(isMask));
        mapOf.put(Vr.a(""), obj);
        mapOf.put(Vr.a(""), String.valueOf(appInfoFallbackReason));
        return new JSONObject(mapOf).toString();
    }
}
