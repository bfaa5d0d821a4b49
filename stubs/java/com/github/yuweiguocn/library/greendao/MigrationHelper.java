/*
 * Rebuilds each given DAO's table with that DAO's static createTable. An existing table is renamed
 * to a _TEMP copy and created again, then the columns both schemas share are copied back before
 * the copy is dropped. A table that did not exist is only created.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the greenDAO upgrade helper library (not served by a registry): moves each DAO's
 * table to the schema its DAO now creates, keeping the rows of the columns that both have.
 */
public final class MigrationHelper {

    public static boolean DEBUG = false;

    private static final String TAG = "MigrationHelper";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            List<String> oldColumns = columns(db, table);
            String temp = table + "_TEMP";
            if (!oldColumns.isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            createTable(daoClass, db);
            if (oldColumns.isEmpty()) {
                continue;
            }
            List<String> kept = new ArrayList<>(columns(db, table));
            kept.retainAll(oldColumns);
            if (!kept.isEmpty()) {
                String list = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
            if (DEBUG) {
                Log.d(TAG, table + " migrated, columns kept: " + kept);
            }
        }
    }

    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(daoClass + " has no TABLENAME", e);
        }
    }

    private static void createTable(Class<?> daoClass, Database db) {
        try {
            Method method = daoClass.getMethod("createTable", Database.class, boolean.class);
            method.invoke(null, db, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass + ".createTable failed", e);
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        return names;
    }
}
