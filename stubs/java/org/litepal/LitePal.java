/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: a small object store on
 * Android's own SQLite. Holds the application context and reads assets/litepal.xml.
 */
package org.litepal;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static Context context;
    private static String dbName;
    private static int version;
    private static List<String> mappings;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        dbName = null;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return context;
    }

    public static String getDbName() {
        readConfig();
        return dbName;
    }

    public static int getVersion() {
        readConfig();
        return version;
    }

    /** The mapped classes listed in litepal.xml. */
    public static List<String> getMappings() {
        readConfig();
        return mappings;
    }

    private static synchronized void readConfig() {
        if (dbName != null) {
            return;
        }
        List<String> classes = new ArrayList<>();
        String name = null;
        int ver = 1;
        try (InputStream in = getContext().getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only the dbname, version and mapping tags are read here. LitePal's cases and
                // storage settings, if present, are ignored, so DataSupport always lowercases
                // table names and the database stays in the app's internal storage.
                if ("dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    ver = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    classes.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/litepal.xml", e);
        }
        if (name == null) {
            throw new IllegalStateException("litepal.xml names no dbname");
        }
        mappings = classes;
        version = ver;
        dbName = name.endsWith(".db") ? name : name + ".db";
    }
}
