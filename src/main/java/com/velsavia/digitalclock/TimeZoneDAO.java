/*
 * Stores the clock list's time zones in a local SQLite table and reads them back as TimeZonify
 * objects; add and remove write, getAll reads, and the helper opens the database on the first
 * call, which runs onCreate to build the table.
 */
package com.velsavia.digitalclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneDAO extends SQLiteOpenHelper {

    public TimeZoneDAO(Context context) {
        super(context, "timezones.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE timezone (tz_id TEXT PRIMARY KEY, tz_gmt TEXT, tz_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(TimeZonify timezone) {
        ContentValues values = new ContentValues();
        // tz_id is the primary key, so inserting an id already stored fails inside insert, which
        // returns -1 instead of throwing, and only one row is kept.
        values.put("tz_id", timezone.tz_id);
        values.put("tz_gmt", timezone.tz_gmt);
        values.put("tz_name", timezone.tz_name);
        getWritableDatabase().insert("timezone", null, values);
    }

    public void remove(TimeZonify timezone) {
        getWritableDatabase().delete("timezone", "tz_id = ?", new String[]{timezone.tz_id});
    }

    public List<TimeZonify> getAll() {
        List<TimeZonify> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("timezone", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // The null projection returns columns in table order (tz_id, tz_gmt, tz_name), which
            // matches the constructor's argument order.
            list.add(new TimeZonify(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }
}
