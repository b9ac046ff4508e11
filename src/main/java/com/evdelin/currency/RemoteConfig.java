package com.evdelin.currency;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evdelin.currency.callback.ResultListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Scanner;

/**
 * String values that a config service hands out by config name. The values last fetched are kept
 * in SharedPreferences, so they outlive the process; a failed fetch keeps them.
 * The service address is the system property "pinjaman.config.url".
 */
public class RemoteConfig {
    private static SharedPreferences prefs;

    /** Loads the values last fetched; the application calls it at its start. */
    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    /** Asks the service for the config named name, in the background; listener follows either way. */
    public static void fetch(Activity activity, final String name, final ResultListener listener) {
        init(activity);
        final SharedPreferences target = prefs;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String base = System.getProperty("pinjaman.config.url", "http://localhost:8099/");
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + "config/" + name).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                        SharedPreferences.Editor editor = target.edit().clear();
                        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            editor.putString(key, json.getString(key));
                        }
                        editor.commit();
                    }
                } catch (Exception e) {
                    Log.w("RemoteConfig", "fetch " + name + " failed", e);
                }
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }).start();
    }

    public static String getString(String key, String defaultValue) {
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }
}
