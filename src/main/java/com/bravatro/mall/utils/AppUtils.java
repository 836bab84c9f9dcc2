/*
 * Static helpers used across screens: starting and finishing activities, opening a URL in an
 * outside viewer, wrapping an HTML fragment to fit the screen width, reading the app version,
 * vibrating, formatting second counts, copying lists by serialization, encoding bitmaps as PNG,
 * building random strings and pulling a numeric id out of a pasted link. No method keeps state;
 * each works only on its arguments and the given context.
 */
package com.bravatro.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 页面跳转与常用工具
 */
public class AppUtils {

    /**
     * 打开页面
     *
     * @param isFinish 是否关闭当前页面
     */
    public static void startActivity(Activity activity, Intent intent, boolean isFinish) {
        // The new page is started first and the caller is finished only afterwards, so with
        // isFinish the caller is dropped from the back stack once the launch is requested.
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    /**
     * 打开页面并等待结果
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, boolean isFinish) {
        // Same order as startActivity: the launch is requested, then the caller is finished if
        // isFinish is set.
        activity.startActivityForResult(intent, requestCode);
        if (isFinish) {
            activity.finish();
        }
    }

    /**
     * 关闭页面
     */
    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 用浏览器打开地址
     */
    public static void toBrowse(Context context, String url) {
        // A null or empty url returns without launching anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this work when context is not an Activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 富文本加上适配屏幕宽度的样式
     */
    public static String getHtmlContent(String html) {
        // The viewport meta sets the layout width to the device width, img max-width:100% shrinks
        // wide images, and break-word wraps long text; html goes in as the body without escaping.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>"
                + html + "</body></html>";
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty string when the package lookup fails.
            return "";
        }
    }

    /**
     * 短振动
     */
    public static void vSimple(Context context, int millisecond) {
        // Does nothing if no vibrator service is returned; the duration is in milliseconds.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millisecond);
        }
    }

    /**
     * 秒数转为 “X天X时X分”
     */
    public static String secToTimeDay(long seconds) {
        // Example: 90061 s gives day 1, hour (90061 % 86400 = 3661) / 3600 = 1, minute (90061 %
        // 3600 = 61) / 60 = 1, so "1天1时1分"; leftover seconds are dropped.
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        return day + "天" + hour + "时" + minute + "分";
    }

    /**
     * 秒数转为 “X时X分X秒”
     */
    public static String secToTimeHour(long seconds) {
        // Hours are not capped at 24: 90061 s gives "25时1分1秒".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return hour + "时" + minute + "分" + second + "秒";
    }

    /**
     * 列表深拷贝（元素需可序列化）
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        // Round-trips through Java serialization, writing the list to bytes and reading it back,
        // so the result holds new element objects; any element that cannot be serialized, or any
        // read failure, is rethrown as IllegalStateException.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // Wrapping in ArrayList gives a Serializable list type whatever List implementation
            // src is.
            out.writeObject(new ArrayList<>(src));
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            return (List<T>) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The bytes are already written, so recycling here leaves the returned array intact, but
        // the bitmap cannot be drawn afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 32 位随机字母数字串
     */
    public static String getRandomString() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each of the 32 characters is picked on its own from the 62 in chars.
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 取复制的商品链接中的商品id（链接参数 id=），没有时返回空串
     */
    public static String getInsideString(String str) {
        if (str == null) {
            return "";
        }
        // Takes the digits after the first "?id=" or "&id=" marker; for "item?a=1&id=42&b=2" it
        // returns "42", while "&pid=7" and "?id=abc" do not match.
        Matcher matcher = Pattern.compile("[?&]id=(\\d+)").matcher(str);
        return matcher.find() ? matcher.group(1) : "";
    }
}
