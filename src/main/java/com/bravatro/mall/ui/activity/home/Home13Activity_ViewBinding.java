/*
 * Binds Home13Activity's ten view fields and its back-button click by looking each id up under a
 * root view, and unbind undoes all of it. The looked-up back view is kept in iv_back so unbind can
 * detach its listener. The binding holds the activity in target until unbind clears it, and a
 * second unbind throws.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Home13Activity_ViewBinding implements Unbinder {
	private Home13Activity target;

	/**
	 * Kept only so unbind can detach the click listener from the same view it was set on.
	 */
	private View iv_back;

	public Home13Activity_ViewBinding(Home13Activity target) {
		// Searches from the decor view, so setContentView must have run before this binding is
		// created.
		this(target, target.getWindow().getDecorView());
	}

	public Home13Activity_ViewBinding(final Home13Activity target, View source) {
		this.target = target;

		target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
		// Looked up as a LinearLayout, matching the field type in Home13Activity; if the layout
		// declares an incompatible class, the lookup throws.
		target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", LinearLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.rv_goods1 = Utils.findRequiredViewAsType(source, R.id.rv_goods1, "field 'rv_goods1'", RecyclerView.class);
		target.rv_goods2 = Utils.findRequiredViewAsType(source, R.id.rv_goods2, "field 'rv_goods2'", RecyclerView.class);
		target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
		// The quoted text names the field in the exception thrown when the id is missing or the
		// view has the wrong type.
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
		target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", RelativeLayout.class);
		target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
		target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		iv_back = view;
		// The debouncing listener drops a click that arrives while a previous one is still being
		// handled, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		Home13Activity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind fail the null check above and throw.
		this.target = null;

		target.layout_top = null;
		target.layout_parent = null;
		target.tv_title = null;
		target.rv_goods1 = null;
		target.rv_goods2 = null;
		target.iv_img = null;
		target.refresh = null;
		target.layout_coupon = null;
		target.tv_money = null;
		target.tv_coupon = null;

		// Removing the listener stops the view from calling back into an activity whose bindings
		// are cleared.
		iv_back.setOnClickListener(null);
		iv_back = null;
	}
}
