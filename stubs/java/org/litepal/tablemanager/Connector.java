/*
 * Stand-in for LitePal's Connector (see org.litepal.LitePal): opens the database named in
 * litepal.xml and makes a table for each mapped class that lacks one.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class Connector {
    private static SQLiteOpenHelper helper;
    private static Context openedWith;

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null || openedWith != LitePal.getContext()) {
            openedWith = LitePal.getContext();
            if (helper != null) {
                helper.close();
            }
            helper = new SQLiteOpenHelper(LitePal.getContext(), LitePal.getDbName(), null, LitePal.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // LitePal alters existing tables when the version in litepal.xml rises. Here
                // onUpgrade does nothing and onOpen only creates tables that are missing, so a
                // field added to a class that already has a table gets no column.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (String name : LitePal.getMappings()) {
                        try {
                            db.execSQL(DataSupport.createTableSql(Class.forName(name)));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("litepal.xml maps a missing class " + name, e);
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
