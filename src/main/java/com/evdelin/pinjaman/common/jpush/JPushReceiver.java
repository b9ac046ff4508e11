package com.evdelin.pinjaman.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.activity.WorkActivity;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //判断是否有跳转路径，有的话就跳转到JPushActivity
        try {
            Log.d("JPushReceiver", "点击");
            String message = intent.getExtras().getString("cn.jpush.android.EXTRA");
            Log.d("JPushReceiver", message);
            Gson gson = new Gson();
            JPushMessage jPushMessage = gson.fromJson(message, JPushMessage.class);
            String url = jPushMessage.getUrl();
            Log.d("JPushReceiver", url);
            Intent webIntent = new Intent(context, JPushActivity.class);
            webIntent.putExtra("url", url);
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);

            //没有跳转路径的话就走原来的路，重新走MainActivity或已存在的页面
        } catch (NullPointerException e) {
            Log.d("JPushReceiver", "空指针");
            Intent homeIntent = new Intent();
            if (ActivityUtils.isActivityExistsInStack(FinishActivity.class)) {
                Log.d("JPushActivity", "finish");
                homeIntent.setClass(context, FinishActivity.class);
            } else if (ActivityUtils.isActivityExistsInStack(WorkActivity.class)) {
                homeIntent.setClass(context, WorkActivity.class);
            } else {
                homeIntent.setClass(context, MainActivity.class);
            }
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);
        }
    }
}
