/*
 * Looks up the eight form views of AddAddressActivity by id and assigns them to its fields. The
 * lookup fails with the quoted field description if a view is missing or has the wrong type.
 * unbind sets all eight fields back to null. No click listeners are set here, because the activity
 * attaches its own in onCreate.
 */
package com.bravatro.mall.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view does not match the class, so
    // layout and field types must stay in step.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.layout_city = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layout_city'", LinearLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", TextView.class);
    target.btn_default = Utils.findRequiredViewAsType(source, R.id.btn_default, "field 'btn_default'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Unbinding is one-time; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even if the activity object is still
    // referenced.
    target.et_name = null;
    target.et_mobile = null;
    target.tv_city = null;
    target.layout_city = null;
    target.et_address = null;
    target.btn_save = null;
    target.btn_del = null;
    target.btn_default = null;
  }
}
