/*
 * Reads and writes search-text rows in the table that SQLHelper creates, with one cached instance
 * per SQLHelper. Rows come back highest id first. A repeat search is stored by calling deleteCache
 * and then saveHistory, so the text appears once, at the front. Each method gets the database from
 * the helper on every call.
 */
package com.bravatro.mall.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（表 search_history），最新的在前
 */
public class SearchHistoryManage {

    private static SearchHistoryManage manage;
    private final SQLHelper helper;

    private SearchHistoryManage(SQLHelper helper) {
        this.helper = helper;
    }

    public static synchronized SearchHistoryManage getManage(SQLHelper helper) {
        // 换了数据库（应用重新创建）时重新包装
        if (manage == null || manage.helper != helper) {
            manage = new SearchHistoryManage(helper);
        }
        return manage;
    }

    /** 保存一条搜索记录 */
    public void saveHistory(String content) {
        // The bound ? argument keeps the text out of the SQL string. Duplicates are not checked
        // here, so call deleteCache first to keep one row per text.
        helper.getWritableDatabase().execSQL("INSERT INTO " + SQLHelper.TABLE_SEARCH_HISTORY + " (content) VALUES (?)",
                new Object[]{content});
    }

    /** 全部搜索记录，最新的在前 */
    public List<String> getHistory() {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Highest id first gives newest first, and try-with-resources closes the cursor even if
        // reading throws. An empty table yields an empty list.
        try (Cursor cursor = db.rawQuery("SELECT content FROM " + SQLHelper.TABLE_SEARCH_HISTORY + " ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    /** 删除与 content 相同的旧记录（再次保存时排到最前），有删除时返回 true */
    public boolean deleteCache(String content) {
        // Example: with history [b, a], searching a again runs deleteCache(a), which removes the
        // old row and returns true, and then saveHistory(a), which gives [a, b].
        return helper.getWritableDatabase().delete(SQLHelper.TABLE_SEARCH_HISTORY, "content = ?", new String[]{content}) > 0;
    }

    /** 清空搜索记录 */
    public void deleteHistory() {
        helper.getWritableDatabase().delete(SQLHelper.TABLE_SEARCH_HISTORY, null, null);
    }
}
