/*
 * Binds HomeFragment's view fields to views in its inflated layout and sends clicks from eighteen
 * views to the fragment's single onClick(View); unbind undoes both. The constructor assigns 34
 * fields, and eleven of them, iv_home_12 through iv_home_25, are also click sources. It then wires
 * seven more views that are click sources only and get no field on the fragment. Every clickable
 * view is also held in one of this binder's own View fields, which unbind uses to remove the
 * listeners. The constructor must run on the fragment's inflated view before any bound field is
 * read, and unbind can run once.
 */
package com.bravatro.mall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.AnimationNestedScrollView;
import com.bravatro.mall.weight.FontTextView;
import com.bravatro.mall.weight.banner.Banner;
import com.bravatro.mall.weight.recyclerbanner.BannerLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Eighteen clickable views, held here only so unbind can clear their listeners; each stays set
     * from the constructor until unbind.
     */
    private View view7f09015d;
    private View view7f09015e;
    private View view7f09015f;
    private View view7f090160;
    private View view7f090161;
    private View view7f090162;
    private View view7f090163;
    private View view7f090164;
    private View view7f090165;
    private View view7f090166;
    private View view7f090167;
    private View view7f0901c4;
    private View view7f0901c9;
    private View view7f0901c5;
    private View view7f09015a;
    private View view7f0901c6;
    private View view7f0901ae;
    private View view7f090497;

    /**
     * source is the fragment's inflated root; any id listed below must exist in it or construction
     * fails partway.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is not found or the view is not of the given
        // class; the quoted text is used only in that error message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", AnimationNestedScrollView.class);
        target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FontTextView.class);
        target.rv_hot_search = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rv_hot_search'", RecyclerView.class);
        target.rv_23456789 = Utils.findRequiredViewAsType(source, R.id.rv_23456789, "field 'rv_23456789'", RecyclerView.class);
        target.rv_home21_menu = Utils.findRequiredViewAsType(source, R.id.rv_home21_menu, "field 'rv_home21_menu'", RecyclerView.class);
        target.rv_home21_goods = Utils.findRequiredViewAsType(source, R.id.rv_home21_goods, "field 'rv_home21_goods'", RecyclerView.class);
        target.rv_for_u = Utils.findRequiredViewAsType(source, R.id.rv_for_u, "field 'rv_for_u'", RecyclerView.class);
        target.rv_home_26 = Utils.findRequiredViewAsType(source, R.id.rv_home_26, "field 'rv_home_26'", RecyclerView.class);
        target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
        target.tl_16 = Utils.findRequiredViewAsType(source, R.id.tl_16, "field 'tl_16'", MagicIndicator.class);
        target.tl_rankinglist = Utils.findRequiredViewAsType(source, R.id.tl_rankinglist, "field 'tl_rankinglist'", MagicIndicator.class);
        target.vp_rankinglist = Utils.findRequiredViewAsType(source, R.id.vp_rankinglist, "field 'vp_rankinglist'", ViewPager.class);
        target.rv_home16_goods = Utils.findRequiredViewAsType(source, R.id.rv_home16_goods, "field 'rv_home16_goods'", RecyclerView.class);
        target.banner_ranking_goods = Utils.findRequiredViewAsType(source, R.id.banner_ranking_goods, "field 'banner_ranking_goods'", Banner.class);
        target.banner22 = Utils.findRequiredViewAsType(source, R.id.banner22, "field 'banner22'", Banner.class);
        // The field name viewpager1 differs from its id, R.id.viewpager, so searches by either
        // name alone miss the other.
        target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager1'", ViewPager.class);
        // Likewise bannerLayout is bound to R.id.countryRecycler.
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.countryRecycler, "field 'bannerLayout'", BannerLayout.class);
        // iv_img, iv_home_10 and iv_home_11 are bound without a listener, unlike the iv_home views
        // from iv_home_12 on.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_home_10 = Utils.findRequiredViewAsType(source, R.id.iv_home_10, "field 'iv_home_10'", ImageView.class);
        target.iv_home_11 = Utils.findRequiredViewAsType(source, R.id.iv_home_11, "field 'iv_home_11'", ImageView.class);
        // For views that are both a field and a click source, a single findRequiredView lookup is
        // cast to the field's type, stored in the binder's own field and then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_home_12, "field 'iv_home_12' and method 'onClick'");
        target.iv_home_12 = Utils.castView(view, R.id.iv_home_12, "field 'iv_home_12'", ImageView.class);
        view7f09015d = view;
        // Every listener calls the same target.onClick(v), so the fragment can tell the sources
        // apart only by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_13; its binder field is the next one in declaration order.
        view = Utils.findRequiredView(source, R.id.iv_home_13, "field 'iv_home_13' and method 'onClick'");
        target.iv_home_13 = Utils.castView(view, R.id.iv_home_13, "field 'iv_home_13'", ImageView.class);
        view7f09015e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_14.
        view = Utils.findRequiredView(source, R.id.iv_home_14, "field 'iv_home_14' and method 'onClick'");
        target.iv_home_14 = Utils.castView(view, R.id.iv_home_14, "field 'iv_home_14'", ImageView.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_15.
        view = Utils.findRequiredView(source, R.id.iv_home_15, "field 'iv_home_15' and method 'onClick'");
        target.iv_home_15 = Utils.castView(view, R.id.iv_home_15, "field 'iv_home_15'", ImageView.class);
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The run skips from iv_home_15 to iv_home_17; the id iv_home16, without underscore, is
        // wired further down as a click-only view.
        view = Utils.findRequiredView(source, R.id.iv_home_17, "field 'iv_home_17' and method 'onClick'");
        target.iv_home_17 = Utils.castView(view, R.id.iv_home_17, "field 'iv_home_17'", ImageView.class);
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_18.
        view = Utils.findRequiredView(source, R.id.iv_home_18, "field 'iv_home_18' and method 'onClick'");
        target.iv_home_18 = Utils.castView(view, R.id.iv_home_18, "field 'iv_home_18'", ImageView.class);
        view7f090162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_19.
        view = Utils.findRequiredView(source, R.id.iv_home_19, "field 'iv_home_19' and method 'onClick'");
        target.iv_home_19 = Utils.castView(view, R.id.iv_home_19, "field 'iv_home_19'", ImageView.class);
        view7f090163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_20.
        view = Utils.findRequiredView(source, R.id.iv_home_20, "field 'iv_home_20' and method 'onClick'");
        target.iv_home_20 = Utils.castView(view, R.id.iv_home_20, "field 'iv_home_20'", ImageView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The run skips from iv_home_20 to iv_home_23.
        view = Utils.findRequiredView(source, R.id.iv_home_23, "field 'iv_home_23' and method 'onClick'");
        target.iv_home_23 = Utils.castView(view, R.id.iv_home_23, "field 'iv_home_23'", ImageView.class);
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern for iv_home_24.
        view = Utils.findRequiredView(source, R.id.iv_home_24, "field 'iv_home_24' and method 'onClick'");
        target.iv_home_24 = Utils.castView(view, R.id.iv_home_24, "field 'iv_home_24'", ImageView.class);
        view7f090166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_home_25 is the last view that is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_home_25, "field 'iv_home_25' and method 'onClick'");
        target.iv_home_25 = Utils.castView(view, R.id.iv_home_25, "field 'iv_home_25'", ImageView.class);
        view7f090167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // refresh is requested as the RefreshLayout type, so the view under R.id.refresh must
        // implement it or the lookup throws.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        // From here on views are click sources only: nothing is assigned on target, and only the
        // binder's own field keeps the view.
        view = Utils.findRequiredView(source, R.id.layout_home_10, "method 'onClick'");
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding for layout_msg.
        view = Utils.findRequiredView(source, R.id.layout_msg, "method 'onClick'");
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding for layout_home_11.
        view = Utils.findRequiredView(source, R.id.layout_home_11, "method 'onClick'");
        view7f0901c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding for iv_home16, separate from the iv_home_ fields above.
        view = Utils.findRequiredView(source, R.id.iv_home16, "method 'onClick'");
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding for layout_home_22.
        view = Utils.findRequiredView(source, R.id.layout_home_22, "method 'onClick'");
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding for layout_cate.
        view = Utils.findRequiredView(source, R.id.layout_cate, "method 'onClick'");
        view7f0901ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_search is the last of the seven click-only views and the eighteenth listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so this.target can be cleared before the fragment's fields are reset.
        HomeFragment target = this.target;
        // A second call, or a call after a failed one, finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 34 fields assigned in the constructor so the fragment no longer holds the
        // views; reading any of them afterwards yields null.
        target.scrollView = null;
        target.layout_search = null;
        target.tv_title = null;
        target.rv_hot_search = null;
        target.rv_23456789 = null;
        target.rv_home21_menu = null;
        target.rv_home21_goods = null;
        target.rv_for_u = null;
        target.rv_home_26 = null;
        target.rv_home = null;
        target.tl_16 = null;
        target.tl_rankinglist = null;
        target.vp_rankinglist = null;
        target.rv_home16_goods = null;
        target.banner_ranking_goods = null;
        target.banner22 = null;
        target.viewpager1 = null;
        target.bannerLayout = null;
        target.iv_img = null;
        target.iv_home_10 = null;
        target.iv_home_11 = null;
        target.iv_home_12 = null;
        target.iv_home_13 = null;
        target.iv_home_14 = null;
        target.iv_home_15 = null;
        target.iv_home_17 = null;
        target.iv_home_18 = null;
        target.iv_home_19 = null;
        target.iv_home_20 = null;
        target.iv_home_23 = null;
        target.iv_home_24 = null;
        target.iv_home_25 = null;
        target.refresh = null;
        target.tv_month = null;

        // Each listener references the fragment, so removing it from the view and dropping the
        // view drops both links; order matches the constructor.
        view7f09015d.setOnClickListener(null);
        view7f09015d = null;
        view7f09015e.setOnClickListener(null);
        view7f09015e = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f090162.setOnClickListener(null);
        view7f090162 = null;
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        view7f090166.setOnClickListener(null);
        view7f090166 = null;
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        // The seven click-only views are cleared only here, since no field on the fragment refers
        // to them.
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
        // Last listener removed; after this the binder holds no views and no fragment.
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
    }
}
