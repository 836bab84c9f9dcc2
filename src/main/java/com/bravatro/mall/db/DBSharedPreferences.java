/*
 * Process-wide wrapper around one SharedPreferences file that stores booleans and strings by key.
 * getPreferences takes its context from AppContext, so AppContext.init must run before the first
 * use. The cached instance is rebuilt whenever that context object changes.
 */
package com.bravatro.mall.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.mall.net.configs.AppContext;

/**
 * 本地存储（登录状态、token、手机号等）
 */
public class DBSharedPreferences {

    private static DBSharedPreferences preferences;
    private final Context context;
    private final SharedPreferences sp;

    private DBSharedPreferences(Context context) {
        this.context = context;
        // One private preferences file named mall backs every key, so all readers and writers
        // share it.
        sp = context.getSharedPreferences("mall", Context.MODE_PRIVATE);
    }

    public static synchronized DBSharedPreferences getPreferences() {
        Context context = AppContext.getApplicationContext();
        // 应用上下文变了（进程内重新创建了 Application）时重新打开
        if (preferences == null || preferences.context != context) {
            preferences = new DBSharedPreferences(context);
        }
        return preferences;
    }

    public void saveResultBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows already sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getResultBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveResultString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * defValue comes back when the key was never saved; for example, RestClient reads token with
     * an empty-string default and then leaves it out.
     */
    public String getResultString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
