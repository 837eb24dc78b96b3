/*
 * Keeps speed-test results in history.db at version 1, in table History with an AUTOINCREMENT id,
 * a date text and a real download value. addHistory appends one row; getAllHistory reads every row
 * ordered by descending id, which is insertion order reversed. Raising the version runs onUpgrade,
 * which drops the table and recreates it empty.
 */
package history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Speed-test results, one row per test in the table History.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        // Changing the version number from 1 triggers onUpgrade and discards stored results.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, download REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all stored rows; nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS History");
        onCreate(db);
    }

    public long addHistory(HistoryItem item) {
        ContentValues values = new ContentValues();
        values.put("date", item.date);
        values.put("download", item.download);
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("History", null, values);
    }

    /**
     * Newest result first.
     */
    public List<HistoryItem> getAllHistory() {
        List<HistoryItem> list = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so descending id puts the latest insert first.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT date, download FROM History ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            // Column indexes 0 and 1 follow the SELECT order: date, then download.
            list.add(new HistoryItem(cursor.getString(0), cursor.getDouble(1)));
        }
        cursor.close();
        return list;
    }
}
