/*
 * TextView that applies the system sans-serif-medium typeface in every constructor, so views
 * inflated from XML and views built in code look the same.
 */
package com.bravatro.mall.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 标题、热搜词用的文字：用系统的中粗无衬线字体（sans-serif-medium）显示。
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        init();
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so it replaces any typeface or font family set through XML attributes.
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
