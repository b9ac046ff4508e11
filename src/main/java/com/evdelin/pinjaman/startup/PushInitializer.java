package com.evdelin.pinjaman.startup;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * 描述：初始化消息推送
 *
 */
public class PushInitializer {
    public static void initialize(Application context) {
        JPushInterface.init(context);
    }
}
