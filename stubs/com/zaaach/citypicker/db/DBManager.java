// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// keeps the city list in an SQLite database in the app's database folder.
package com.zaaach.citypicker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps cities in one private SQLite table that starts empty, so the lists hold only what
 * saveCities stored. Each call opens and closes the database. saveCities inserts everything in one
 * transaction and returns false on an SQLite error. Queries sort by pinyin, and a search wraps the
 * keyword in % for LIKE.
 */
public class DBManager {
    private static final String DB_NAME = "china_cities.db";
    private static final String TABLE = "cities";
    private final Context context;

    public DBManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (name TEXT, open TEXT, pinyin TEXT, code TEXT)");
        return db;
    }

    /** Stores the cities, first removing the old ones if clear is set. Returns true on success. */
    public boolean saveCities(List<City> cities, boolean clear) {
        SQLiteDatabase db = null;
        try {
            db = open();
            db.beginTransaction();
            if (clear) db.delete(TABLE, null, null);
            for (City city : cities) {
                ContentValues values = new ContentValues();
                values.put("name", city.getName());
                values.put("open", city.getOpen());
                values.put("pinyin", city.getPinyin());
                values.put("code", city.getCode());
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLiteException e) {
            return false;
        } finally {
            if (db != null) {
                if (db.inTransaction()) db.endTransaction();
                db.close();
            }
        }
    }

    public List<City> getAllCities() {
        return query(null, null);
    }

    /** Cities whose name or sort text contains the keyword. */
    public List<City> searchCity(String keyword) {
        String like = "%" + keyword + "%";
        return query("name LIKE ? OR pinyin LIKE ?", new String[]{like, like});
    }

    private List<City> query(String where, String[] args) {
        List<City> result = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.query(TABLE, new String[]{"name", "open", "pinyin", "code"}, where, args, null, null, "pinyin")) {
            while (c.moveToNext()) {
                result.add(new City(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            db.close();
        }
        return result;
    }
}
