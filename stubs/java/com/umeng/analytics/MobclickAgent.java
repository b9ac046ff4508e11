/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), an analytics service that can't be
 * had here: it only logs what the app reports.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static class UMAnalyticsConfig {
        final String appKey;
        final String channel;

        public UMAnalyticsConfig(Context context, String appKey, String channel) {
            this.appKey = appKey;
            this.channel = channel;
        }
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
        Log.d(TAG, "start " + config.appKey + " " + config.channel);
    }

    public static void openActivityDurationTrack(boolean open) {
        Log.d(TAG, "activity duration track " + open);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    /**
     * The Umeng SDK times a page from onPageStart to the matching onPageEnd; this stub only logs
     * the name and keeps no timing.
     */
    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }
}
