/*
 * Connects one comment-row holder to the views of its inflated layout and later releases them. The
 * constructor looks up each of the twelve required view ids inside the row's root view and stores
 * the typed result in the matching holder field, so the holder can be used as soon as it is built.
 * unbind reverses this: it drops the holder reference first and then sets every field to null.
 * This makes a binding single-use, because a second unbind finds no target and throws.
 */
package com.bravatro.mall.ui.adapter.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class PublicCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private PublicCommentAdapter.ViewHolder target;

  @UiThread
  public PublicCommentAdapter$ViewHolder_ViewBinding(PublicCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description text, when the id is absent from
    // the row layout or the view has another type, so a layout mismatch surfaces when the row is
    // created.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.btn_star1 = Utils.findRequiredViewAsType(source, R.id.btn_star1, "field 'btn_star1'", ImageButton.class);
    target.btn_star2 = Utils.findRequiredViewAsType(source, R.id.btn_star2, "field 'btn_star2'", ImageButton.class);
    target.btn_star3 = Utils.findRequiredViewAsType(source, R.id.btn_star3, "field 'btn_star3'", ImageButton.class);
    target.btn_star4 = Utils.findRequiredViewAsType(source, R.id.btn_star4, "field 'btn_star4'", ImageButton.class);
    target.btn_star5 = Utils.findRequiredViewAsType(source, R.id.btn_star5, "field 'btn_star5'", ImageButton.class);
    target.tv_content_length = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tv_content_length'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The field is called recyclerView but its view id is rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.layout_anonymous = Utils.findRequiredViewAsType(source, R.id.layout_anonymous, "field 'layout_anonymous'", LinearLayout.class);
    target.iv_anonymous = Utils.findRequiredViewAsType(source, R.id.iv_anonymous, "field 'iv_anonymous'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the nulling below still reaches the holder.
    PublicCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.btn_star1 = null;
    target.btn_star2 = null;
    target.btn_star3 = null;
    target.btn_star4 = null;
    target.btn_star5 = null;
    target.tv_content_length = null;
    target.et_content = null;
    target.recyclerView = null;
    target.tv_goods_name = null;
    target.layout_anonymous = null;
    target.iv_anonymous = null;
  }
}
