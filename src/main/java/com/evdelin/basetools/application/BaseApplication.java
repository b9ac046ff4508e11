package com.evdelin.basetools.application;

import android.app.Activity;
import android.app.Application;

public class BaseApplication extends Application {
    /** The home screen shown last. */
    public static Activity currentActivity;
}
