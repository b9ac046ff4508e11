/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), a push service that can't be had here. A push
 * arrives as the broadcast that JPushReceiver takes, with the message in the extra
 * "cn.jpush.android.EXTRA".
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void init(Context context) {
        Log.d("JPushInterface", "init " + context.getPackageName());
    }
}
