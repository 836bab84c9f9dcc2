/*
 * Connects Glide to the picture picker's ImageEngine, so the picker's previews, folder covers,
 * grid thumbnails and GIFs all load through Glide. createGlideEngine hands out one shared
 * instance. The preview overloads load a Bitmap and report loading state through an optional
 * callback. showBitmap then sends the image either to the plain ImageView or to the tiled
 * long-image view, and hides the other.
 */
package com.bravatro.mall.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载。
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * Private so that instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图交给 SubsamplingScaleImageView 分块显示，其它放进 imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap yields a Bitmap whose width and height can be checked and which the long-image
        // view can take directly.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                // callback may be null because the four-argument overload passes null, so every
                // use is guarded.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; neither view is changed.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty, so clearing the request does not reset what showBitmap put in the views.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The same preview path without a progress callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A bitmap counts as long only when a long-image view exists and the picture library
        // judges its size as long; without longImageView every image goes to imageView.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        }
        // Exactly one of the two views is left visible.
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            // 铺满宽度，从顶部开始显示
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // The state is anchored at point (0,0) with orientation 0, so the long image starts
            // from its top as noted above.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 相册目录的封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded at 180x180 and center-cropped so folder covers are small squares; the picker's
        // placeholder shows until the load ends.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes the url as an animated GIF, so the animation plays in imageView.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 图片列表的缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Like the folder covers but at 200x200 for grid cells.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView);
    }
}
