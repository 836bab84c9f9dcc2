/*
 * Loads an image URL into an ImageView with Glide, skipping the call when the context or the view
 * is null.
 */
package com.bravatro.mall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void glideLoad(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
