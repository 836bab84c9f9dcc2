/*
 * An image view that darkens its icon while pressed and restores it on release, by setting and
 * clearing a color filter inside setPressed.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 标题栏的图标按钮：按下时图标变暗，松开恢复，给点击一个反馈。
 */
public class ThumbnailView extends AppCompatImageView {

    public ThumbnailView(Context context) {
        super(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            // Black at alpha 0x66 of 255 with SRC_ATOP covers only the icon's opaque pixels, so
            // transparent areas stay clear.
            setColorFilter(Color.argb(0x66, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            // This also removes any color filter set on this view from elsewhere.
            clearColorFilter();
        }
    }
}
