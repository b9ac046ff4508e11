package com.evdelin.pinjaman;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evdelin.currency.RemoteConfig;
import com.evdelin.pinjaman.common.fragments.FragmentHolder;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubs.server.JsonFileServer;

/** The config stand-in serving a given loan config, and the wait for an activity to be started. */
public class AppTestSupport {

    /** What the process kept from an earlier test: the config last read and the tab fragments. */
    public static void freshProcess() throws ReflectiveOperationException {
        Field prefs = RemoteConfig.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        FragmentHolder holder = FragmentHolder.getInstance();
        holder.recreateMainFragment();
        holder.recreateNotepadFragment();
        holder.recreateWorkFragment();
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
