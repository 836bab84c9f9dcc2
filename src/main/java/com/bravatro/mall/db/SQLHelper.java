/*
 * Opens mall.db at schema version 1 and, on first open, creates the single search-history table of
 * id and content text.
 */
package com.bravatro.mall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库（搜索历史）
 */
public class SQLHelper extends SQLiteOpenHelper {

    public static final String TABLE_SEARCH_HISTORY = "search_history";

    public SQLHelper(Context context) {
        super(context, "mall.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when mall.db does not exist yet. AUTOINCREMENT ids only grow, and
        // newest-first ordering relies on that.
        db.execSQL("CREATE TABLE " + TABLE_SEARCH_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
