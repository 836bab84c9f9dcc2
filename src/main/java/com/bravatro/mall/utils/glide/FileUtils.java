/*
 * Tells whether external storage is mounted and builds the path of the mall/image folder on it.
 */
package com.bravatro.mall.utils.glide;

import android.os.Environment;

import java.io.File;

/**
 * 图片缓存目录
 */
public class FileUtils {

    public static boolean isSDcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getImageDir() {
        // Only builds the path string; the folder is not created.
        return Environment.getExternalStorageDirectory() + File.separator + "mall" + File.separator + "image";
    }
}
