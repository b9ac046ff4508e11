/*
 * Creates the Dagger AppComponent once in onCreate and hands it out through getAppComponent, for
 * injecting the fragments AppComponent lists.
 */
package com.classic.car.app;

import android.app.Application;

import com.classic.car.di.component.AppComponent;
import com.classic.car.di.component.DaggerAppComponent;

public class CarApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.create();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
