/*
 * Error-level logging under one fixed tag.
 */
package com.bravatro.mall.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "mall";

    public static void e(String msg) {
        // Concatenating "" turns a null msg into the text "null".
        Log.e(TAG, msg + "");
    }
}
