/*
 * Stand-in for LitePal's LitePalApplication (see org.litepal.LitePal): an Application whose static
 * initialize(context) sets LitePal up.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    public static void initialize(Context context) {
        LitePal.initialize(context);
    }
}
