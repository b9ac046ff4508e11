/*
 * Reads the Android ID from secure settings through the activity's content resolver.
 */
package com.evdelin.pinjaman.startup;

import android.app.Activity;
import android.provider.Settings;

public class DeviceInfo {
    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
