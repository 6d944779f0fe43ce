/*
 * Loads a class by name through reflection and calls one of its static methods with the context to
 * obtain an identifier string. It returns an empty string if anything throws.
 */
package com.kwad.sdk.core.oaid.fetch;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils;
import com.evvono.healthy.spring.StringDecryptor2;

public final class SettingsOaidFetcher {

    private Context mContext;

    public SettingsOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String res = "";
        try {
            Class<?> clazz = ReflectUtils.forName(StringDecryptor2.decrypt(""));
            // The cast expects the static method to return a String. A different return type
            // throws ClassCastException, which leaves the empty default.
            res = (String) ReflectUtils.callStaticMethod(clazz, StringDecryptor2.decrypt(""), this.mContext);
            new StringBuilder(StringDecryptor2.decrypt("")).append(res);
        } catch (Exception ignored) {
        }
        return res;
    }
}
