/*
 * Binds three FeedbackActivity views and routes clicks on btn_back and btn_submit to its onClick.
 * Clicks go through DebouncingOnClickListener, so rapid repeat taps are dropped. The two clickable
 * views are kept in fields so unbind can remove their listeners. The one-argument constructor
 * searches from the window's decor view; unbind clears everything and throws if called twice.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;
    /**
     * Back button, held so unbind can detach its listener.
     */
    private View view7f09007e;
    /**
     * Submit button, held for the same reason.
     */
    private View view7f0900a5;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.layout_top = Utils
                .findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'",
                        LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content,
                "field 'et_content'", EditText.class);
        target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs,
                "field 'rv_imgs'", RecyclerView.class);
        View view;
        // A missing id fails here with the method description instead of leaving the button
        // unwired.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f09007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_top = null;
        target.et_content = null;
        target.rv_imgs = null;
        // Removing the listeners stops the released views from calling into the cleared activity.
        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
    }
}
