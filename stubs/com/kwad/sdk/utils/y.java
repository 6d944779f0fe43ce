// Stand-in for the bundled ad SDK's preferences helper (not in the tree, served by no registry): it keeps the
// interstitial ad's three daily records in the app's preferences. Its readers take no Context, so they read
// through the one its writers were last given; before any write in this process there is nothing to read.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class y {
    private static Context context;

    private static SharedPreferences prefs(Context given) {
        if (given != null) {
            context = given.getApplicationContext();
        }
        return context == null ? null : context.getSharedPreferences("ksadsdk_interstitial", Context.MODE_PRIVATE);
    }

    private static String read(String key) {
        SharedPreferences prefs = prefs(null);
        return prefs == null ? "" : prefs.getString(key, "");
    }

    private static void write(Context given, String key, String value) {
        prefs(given).edit().putString(key, value).apply();
    }

    public static String JC() {
        return read("show_count");
    }

    public static void Z(Context context, String json) {
        write(context, "show_count", json);
    }

    public static String JB() {
        return read("close_count");
    }

    public static void Y(Context context, String json) {
        write(context, "close_count", json);
    }

    public static String JG() {
        return read("play_count");
    }

    public static void ae(Context context, String json) {
        write(context, "play_count", json);
    }
}
