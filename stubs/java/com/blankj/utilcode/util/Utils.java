/*
 * Stand-in for utilcode's Utils (com.blankj.utilcode), served only built on AndroidX: init keeps
 * the running activities, oldest first, as they are created and destroyed.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

public final class Utils {
    static final List<Activity> ACTIVITIES = new LinkedList<>();

    public static void init(Application app) {
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            // Activities keep creation order in this stub, since starting or resuming one does not
            // move it; utilcode moves the resumed activity to the top.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
