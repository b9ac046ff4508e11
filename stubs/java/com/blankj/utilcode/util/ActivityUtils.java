/*
 * Stand-in for utilcode's ActivityUtils (com.blankj.utilcode), served only built on AndroidX:
 * works on the activities that Utils.init keeps.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : Utils.ACTIVITIES) {
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishAllActivitiesExceptNewest() {
        List<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
    }
}
