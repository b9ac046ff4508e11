package com.evdelin.pinjaman;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.classic.car.app.CarApplication;
import com.evdelin.currency.RemoteConfig;
import com.umeng.analytics.MobclickAgent;
import com.evdelin.basetools.application.BaseApplication;
import com.evdelin.pinjaman.startup.PushInitializer;

import org.litepal.LitePal;

public class MyApplication extends CarApplication {
    public static void setCurrentActivity(Activity activity) {
        BaseApplication.currentActivity = activity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);     //初始化LitePal
        PushInitializer.initialize(this);   //初始化极光推送
        Utils.init(this);
        RemoteConfig.init(this);
        String channel = "";
        String appKey = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                if (appInfo.metaData != null) {
                    appKey = appInfo.metaData.getString("UMENG_APPKEY");
                    channel = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this,appKey,channel));
    }
}
