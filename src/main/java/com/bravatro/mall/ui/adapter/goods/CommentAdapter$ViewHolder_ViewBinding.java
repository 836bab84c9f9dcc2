/*
 * Connects a CommentAdapter.ViewHolder to the views inside one comment row. The constructor looks
 * up each view by id in the source view and stores it in the holder's matching field, and unbind
 * later clears those same fields. The holder's view fields are usable only between construction
 * and unbind, and unbind may be called once.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks that id or the view
   * there has another type. So the layout and this field list must change together: removing
   * tv_time from rv_item_comment makes binding this holder fail.
   */
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_star1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'iv_star1'", ImageView.class);
    target.iv_star2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'iv_star2'", ImageView.class);
    target.iv_star3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'iv_star3'", ImageView.class);
    target.iv_star4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'iv_star4'", ImageView.class);
    target.iv_star5 = Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'iv_star5'", ImageView.class);
    target.tv_content_reply = Utils.findRequiredViewAsType(source, R.id.tv_content_reply, "field 'tv_content_reply'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second call throw instead of silently
    // repeating. After it, every view field of the holder is null, so holder code touching them
    // then fails.
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_imgs = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_star1 = null;
    target.iv_star2 = null;
    target.iv_star3 = null;
    target.iv_star4 = null;
    target.iv_star5 = null;
    target.tv_content_reply = null;
  }
}
