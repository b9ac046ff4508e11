package com.evdelin.pinjaman.startup;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * The home screens report their sessions, the web tabs their page.
 */
public class PageTracker {
    private static final String WEB_PAGE = "web";

    public static void init() {
        // The tabs report the pages, not the activities that host them
        MobclickAgent.openActivityDurationTrack(false);
    }

    public static void onPageResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPagePause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void onResume() {
        MobclickAgent.onPageStart(WEB_PAGE);
    }

    public static void onPause() {
        MobclickAgent.onPageEnd(WEB_PAGE);
    }
}
