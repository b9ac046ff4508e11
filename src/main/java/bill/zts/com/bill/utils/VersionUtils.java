package bill.zts.com.bill.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /**
     * The update service's token for this app.
     */
    public static final String API_TOKEN = "YOUR_API_TOKEN";

    /**
     * The update service's address for the latest version; the system property bill.update.url
     * points it elsewhere.
     */
    public static String getUpdateUrl() {
        return System.getProperty("bill.update.url", "http://api.fir.im/apps/latest/YOUR_APP_ID");
    }

    /**
     * The app's version name, as the update service's versionShort gives it.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares two versions part by part as numbers, so 1.10 is newer than 1.9.
     */
    public static int compare(String version, String other) {
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = part(a, i) - part(b, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
