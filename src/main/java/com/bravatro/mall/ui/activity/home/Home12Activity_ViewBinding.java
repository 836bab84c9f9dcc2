/*
 * Binds Home12Activity's views once its layout is inflated. Each field is looked up by id under a
 * root view and cast to its declared type, and the back button's click is routed to the activity's
 * onClick. unbind reverses this by nulling the fields and detaching the listener, and it may run
 * only once per binding.
 */
package com.bravatro.mall.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class Home12Activity_ViewBinding implements Unbinder {
	private Home12Activity target;

	private View iv_back;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set when this runs.
	 */
	public Home12Activity_ViewBinding(Home12Activity target) {
		this(target, target.getWindow().getDecorView());
	}

	public Home12Activity_ViewBinding(final Home12Activity target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not of the given class; the quoted
		// text names the member in that error.
		target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
		target.layout_parent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layout_parent'", RelativeLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		// Kept in a field so unbind can remove the listener from the same view.
		iv_back = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		Home12Activity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes a second unbind call fail the check above
		// instead of running twice.
		this.target = null;

		target.layout_top = null;
		target.layout_parent = null;
		target.tv_title = null;
		target.rv_menu = null;
		target.scrollView = null;
		target.iv_img = null;

		iv_back.setOnClickListener(null);
		iv_back = null;
	}
}
