/*
 * Wraps a view supplied by the caller in a Dialog with the dialog_progress style, shown at the
 * center or the bottom of the window. The show variants display the dialog at once and return it
 * so callers can dismiss it later. myBottomDialog1 returns it unshown so the caller can set it up
 * first.
 */
package com.bravatro.mall.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bravatro.mall.R;

/**
 * 自定义内容的对话框：居中或底部弹出
 */
public class MyDialog {

    /**
     * 居中显示
     */
    public static Dialog myCenterDialog(Activity activity, View view) {
        Dialog dialog = create(activity, view, Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * 底部显示
     */
    public static Dialog myBottomDialog(Activity activity, View view) {
        Dialog dialog = myBottomDialog1(activity, view);
        dialog.show();
        return dialog;
    }

    /**
     * 底部对话框，由调用方决定何时显示
     */
    public static Dialog myBottomDialog1(Activity activity, View view) {
        return create(activity, view, Gravity.BOTTOM);
    }

    /**
     * Bottom dialogs span the full window width and centered ones wrap their content; the height
     * always wraps the content.
     */
    private static Dialog create(Activity activity, View view, int gravity) {
        Dialog dialog = new Dialog(activity, R.style.dialog_progress);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // If there is no window, the position and size from the style stay as they are.
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
