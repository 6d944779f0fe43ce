// Stand-in for the device-id SDK (served by no registry here): the device's id is Android's ANDROID_ID.
package dgb.io;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
