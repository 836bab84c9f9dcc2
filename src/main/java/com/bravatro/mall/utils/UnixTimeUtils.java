/*
 * Formats Unix timestamps given in seconds, using the device's default locale and time zone.
 */
package com.bravatro.mall.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unix 时间戳（秒）转换
 */
public class UnixTimeUtils {

    /**
     * 把秒级时间戳按 format 格式化，如 ("1700000000", "MM") 得 "11"；空或不是数字时返回 ""。
     */
    public static String TimeStamp2Date(String timestamp, String format) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(timestamp.trim());
            // Seconds are multiplied by 1000 because Date takes milliseconds; an invalid format
            // pattern throws IllegalArgumentException, which is not caught here.
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
