/*
 * Connects Home4Activity's view fields and its back-button handler to the views of its layout. The
 * constructor looks each id up under the given root, the window's decor view by default, and
 * stores the result in the activity's package-private fields; unbind later nulls them and detaches
 * the click listener.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home4Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private Home4Activity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View layoutBackView;

    public Home4Activity_ViewBinding(Home4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Home4Activity_ViewBinding(final Home4Activity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or of another type, so
        // the layout must hold every one of these views.
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
        target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        layoutBackView = view;
        // Clicks go through ButterKnife's debouncing listener, which filters rapid repeats before
        // passing the clicked view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        Home4Activity target = this.target;
        // Unbinding twice throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout_top = null;
        target.layout_parent = null;
        target.scrollView = null;
        target.rv_menu = null;
        target.rv_goods = null;
        target.banner = null;
        target.refresh = null;
        target.iv_img1 = null;
        target.iv_img2 = null;

        // Removing the listener drops its reference to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
