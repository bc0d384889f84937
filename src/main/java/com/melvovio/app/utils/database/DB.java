/*
 * Holds one shared SQLiteDatabase in a static field, created with its three tables on first open,
 * and offers static query, insert, update, delete and count calls on it. openDataBase must have
 * run first: every other method uses the field directly and fails while it is null.
 */
package com.melvovio.app.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, opened once per process by TCApplication.
 */
public class DB {

    private static final String NAME = "tc.db";
    private static SQLiteDatabase db;

    /**
     * Opens the database unless it is open already: callers may call it again before they use it.
     */
    public static synchronized void openDataBase(Context context) {
        // Reopens when the database was closed or when the context's database path for this name
        // differs from the open one.
        if (db != null && db.isOpen() && db.getPath().equals(context.getDatabasePath(NAME).getPath())) {
            return;
        }
        // The application context keeps the helper from holding on to an activity.
        db = new SQLiteOpenHelper(context.getApplicationContext(), NAME, null, 1) {

            @Override
            public void onCreate(SQLiteDatabase database) {
                database.execSQL("CREATE TABLE conversation (id INTEGER PRIMARY KEY)");
                // The '0' default makes newly inserted events pending, which is what
                // RegisterForTCNotificationsTask selects.
                database.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY, registeredforpush TEXT DEFAULT '0')");
                database.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY, title TEXT, message TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * The number of rows of table whose column equals value.
     */
    public static long getSize(String table, String column, String value) {
        // Only the value is bound; the column name goes into the SQL text. For example, ("events",
        // "registeredforpush", "1") counts rows where registeredforpush = '1'.
        return DatabaseUtils.queryNumEntries(db, table, column + " = ?", new String[]{value});
    }

    public static Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        return db.query(table, columns, selection, selectionArgs, null, null, null);
    }

    public static long insert(String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    public static int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public static int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
