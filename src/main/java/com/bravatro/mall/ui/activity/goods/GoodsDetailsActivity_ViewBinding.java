/*
 * Wires the views of a GoodsDetailsActivity to its fields and its onClick method, and undoes that
 * wiring in unbind. The constructor looks up each view by id under a root view and stores 27 of
 * them in the activity's fields. It gives 16 views a DebouncingOnClickListener that forwards to
 * target.onClick, keeping those 16 in this object's own fields. unbind can run once: it nulls the
 * activity's view fields and uses the kept references to remove every listener.
 */
package com.bravatro.mall.ui.activity.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;
import com.bravatro.mall.weight.MyJZVideoPlayerStandard;
import com.bravatro.mall.weight.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove the listener even
   * from views that have no field on the activity.
   */
  private View btnVideoView;
  private View tvBuyNowView;
  private View tvBuyView;
  private View tvAddCarView;
  private View layoutServiceView;
  private View layoutCollectView;
  private View ivBackView;
  private View ivShareView;
  private View ivLikeView;
  private View layoutSpecView;
  private View layoutCouponView;
  private View layoutAddressView;
  private View layoutFreightView;
  private View layoutDescView;
  private View layoutCommentView;
  private View layoutVView;

  /**
   * Searches the window's decor view, so every id below must exist somewhere in the activity's
   * content.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onClick.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.banner_pic = Utils.findRequiredViewAsType(source, R.id.banner_pic, "field 'banner_pic'", Banner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.banner_recommend = Utils.findRequiredViewAsType(source, R.id.banner_recommend, "field 'banner_recommend'", Banner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_favorable_rate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tv_favorable_rate'", TextView.class);
    target.iv_country_icon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'iv_country_icon'", ImageView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", MyJZVideoPlayerStandard.class);
    // Views that are both a field and a click source are found once, cast separately, and stored
    // in a local field for unbind. The description string names both the field and the method, so
    // an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onClick'");
    target.btn_video = Utils.castView(view, R.id.btn_video, "field 'btn_video'", ImageButton.class);
    btnVideoView = view;
    // Every listener forwards the clicked view to the same target.onClick, so the activity has to
    // tell the sources apart by view id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two collect-state views are looked up as fields only; clicks on the collect area
    // arrive through layout_collect further down.
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // tv_buy_now, tv_buy and tv_add_car follow the same pattern as btn_video: a field on the
    // activity, plus a listener routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onClick'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tv_add_car' and method 'onClick'");
    target.tv_add_car = Utils.castView(view, R.id.tv_add_car, "field 'tv_add_car'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Freight and address texts are display-only fields; their clickable containers are bound
    // separately as layout_freight and layout_address.
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_desc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tv_address_desc'", TextView.class);
    // From here on, each view gets only a listener and no activity field, so the local field is
    // its only reference and the lookup message mentions the method alone.
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'onClick'");
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "method 'onClick'");
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Back, share and like buttons are listener-only, so the activity reaches them only through
    // the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "method 'onClick'");
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Spec, coupon, address, freight, description and comment sections all route taps to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.layout_spec, "method 'onClick'");
    layoutSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_freight, "method 'onClick'");
    layoutFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_desc, "method 'onClick'");
    layoutDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onClick'");
    layoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // layout_v is the last click source; it must be kept in layoutVView, or unbind would fail when
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.layout_v, "method 'onClick'");
    layoutVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields and the click listeners so that neither side keeps the other
   * reachable after teardown.
   */
  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Guards against a second call; without it the listener removal below would hit fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 field assignments from the constructor are undone here, so any use of these fields
    // after unbind sees null.
    target.layout_top = null;
    target.scrollView = null;
    target.banner_pic = null;
    target.tv_title = null;
    target.banner_recommend = null;
    target.webView = null;
    target.tv_spec = null;
    target.tv_price = null;
    target.tv_old_price = null;
    target.tv_name = null;
    target.tv_info = null;
    target.tv_comment_count = null;
    target.tv_favorable_rate = null;
    target.iv_country_icon = null;
    target.tv_country = null;
    target.tv_desc = null;
    target.layout_video = null;
    target.videoPlayer = null;
    target.btn_video = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.tv_buy_now = null;
    target.tv_buy = null;
    target.tv_add_car = null;
    target.tv_freight = null;
    target.tv_address = null;
    target.tv_address_desc = null;

    // Removing each listener drops its captured reference to the activity, and nulling the local
    // field releases the view itself. This covers all 16 click sources, and the order matches the
    // constructor.
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    layoutSpecView.setOnClickListener(null);
    layoutSpecView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutFreightView.setOnClickListener(null);
    layoutFreightView = null;
    layoutDescView.setOnClickListener(null);
    layoutDescView = null;
    layoutCommentView.setOnClickListener(null);
    layoutCommentView = null;
    layoutVView.setOnClickListener(null);
    layoutVView = null;
  }
}
