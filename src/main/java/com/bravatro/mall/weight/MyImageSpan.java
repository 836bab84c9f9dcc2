/*
 * Measures and draws an image inside text so its vertical center meets the center of the line's
 * text, and makes the line taller when the image is taller. getSize and draw both use the same
 * center, ascent plus half the text height, so the space reserved matches where the image is
 * drawn.
 */
package com.bravatro.mall.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图文混排用的 ImageSpan：图片与所在行的文字垂直居中（系统 ImageSpan 只能底部或基线对齐）。
 * drawable 的 bounds 由调用者设置。
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        int imageHeight = d.getBounds().height();
        if (fm != null) {
            // 图片比文字高时撑开行高，并保持居中
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            int centerY = pfm.ascent + textHeight / 2;
            // Example: ascent -30 and descent 10 give center -10. A 60 px image then needs -40 to
            // 20, so the line grows to that. For an odd height the extra pixel goes below the
            // center.
            fm.ascent = Math.min(pfm.ascent, centerY - imageHeight / 2);
            fm.descent = Math.max(pfm.descent, centerY + imageHeight - imageHeight / 2);
            fm.top = Math.min(pfm.top, fm.ascent);
            fm.bottom = Math.max(pfm.bottom, fm.descent);
        }
        // The width is bounds.right, so a nonzero left bound adds blank space before the image.
        return d.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 文字中线（相对基线 y）减去图片高度的一半
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
