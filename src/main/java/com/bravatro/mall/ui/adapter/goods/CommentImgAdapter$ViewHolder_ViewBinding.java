/*
 * Binds the single image view of a CommentImgAdapter row by id, throwing an exception that names
 * iv_img if the layout lacks it.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CommentImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentImgAdapter.ViewHolder target;

  public CommentImgAdapter$ViewHolder_ViewBinding(CommentImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentImgAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeat unbind throw; afterwards iv_img is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
