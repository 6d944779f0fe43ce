/*
 * Checks runtime permissions through ContextCompat and a fragment's rationale flags, and starts an
 * activity for the application's own package. The launcher takes its action, category and URI
 * prefix from StringDecryptor2 and starts from the application instance rather than from an
 * activity.
 */
package com.evvono.healthy.spring;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvivel.superpower.app.SuperPowerApplication;

public class PermissionUtils {
    static {
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
        StringDecryptor2.decrypt("");
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, so only a granted permission gives true.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // An empty array gives true; the first permission that is not granted ends the loop with
        // false.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Fragment fragment, String[] permissions) {
        // A null fragment or an empty array gives false; otherwise the first permission whose
        // rationale flag is false makes the method return true.
        if (fragment == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static void startPackageIntent() {
        Intent intent = new Intent();
        intent.setAction(StringDecryptor2.decrypt(""));
        intent.addCategory(StringDecryptor2.decrypt(""));
        // The data URI is the decrypted prefix followed by the application's package name.
        intent.setData(Uri.parse(StringDecryptor2.decrypt("") + SuperPowerApplication.getInstance().getPackageName()));
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Keeps the launched screen out of the back stack and the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        SuperPowerApplication.getInstance().startActivity(intent);
    }
}
