package com.evdelin.pinjaman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evdelin.currency.RemoteConfig;
import com.evdelin.pinjaman.common.fragments.FragmentHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubs.server.JsonFileServer;

/** The config stand-in serving a given loan config, and the wait for an activity to be started. */
public class AppTestSupport {

    /**
     * A new process: what the process kept from an earlier test is gone (the config handle, the tab
     * fragments, and Butter Knife's debounce, left shut when a test ends before its reopening ran),
     * then the application starts as Android starts it.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field prefs = RemoteConfig.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        FragmentHolder holder = FragmentHolder.getInstance();
        holder.recreateMainFragment();
        holder.recreateNotepadFragment();
        holder.recreateWorkFragment();
        MyApplication app = new MyApplication();
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
    }

    /** Serves config/loan.json with the given body (none when null) and points the app at it. */
    public static JsonFileServer serveConfig(String loanJson) throws IOException {
        File root = Files.createTempDirectory("config").toFile();
        if (loanJson != null) {
            File config = new File(root, "config");
            config.mkdirs();
            Files.write(new File(config, "loan.json").toPath(), loanJson.getBytes("UTF-8"));
        }
        JsonFileServer server = JsonFileServer.start(0, root);
        System.setProperty("pinjaman.config.url", server.getUrl());
        return server;
    }

    /** Starts the app as Android does, from the launcher's intent; returns the intent of the home it opens. */
    public static Intent launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        return awaitStarted(10000);
    }

    /** Taps a view and lets the main looper run what the tap posted (Butter Knife's debounce). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until an activity is started; null after the timeout. */
    public static Intent awaitStarted(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
