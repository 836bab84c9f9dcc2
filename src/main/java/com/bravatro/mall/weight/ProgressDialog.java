/*
 * Builds a loading dialog in code: a vertical, centered layout holding a spinner and, when a
 * message is given, a line of text below it.
 */
package com.bravatro.mall.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravatro.mall.R;

/**
 * 加载中对话框
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        // The empty message skips the text view, so this form shows the spinner alone.
        this(context, "", R.style.dialog_progress);
    }

    public ProgressDialog(Context context, String msg, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            layout.addView(textView);
        }
        setContentView(layout);
        // Touches outside the window don't dismiss it. The back key still can, since a Dialog is
        // cancelable by default.
        setCanceledOnTouchOutside(false);
    }
}
