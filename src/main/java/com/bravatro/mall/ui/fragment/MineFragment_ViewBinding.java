/*
 * Connects a MineFragment to its inflated view. The constructor looks up each required view by id,
 * assigns fifteen of them to the fragment's fields and puts a debounced click listener on twenty,
 * every one of which calls target.onViewClicked with the clicked view. The user head and the
 * username play both roles, so they appear among the fields and among the click views. unbind
 * undoes this once: it nulls the fragment's fields, removes every listener and drops the stored
 * views. It can run only after the constructor, and only once.
 */
package com.bravatro.mall.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

/**
 * Butter Knife binding for MineFragment: fills its @BindView fields from the fragment's view and sends clicks
 * on the @OnClick views to target.onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps a click-target view only so that unbind can remove its listener
   * later; nothing else in this class reads them.
   */
  private View ivMessageView;

  private View ivSettingView;

  private View ivUserHeadView;

  private View rlVipBgView;

  private View tvUsernameView;

  private View layoutUnpayView;

  private View layoutUnreceiveView;

  private View layoutUnevaluationView;

  private View layoutAfterSaleView;

  private View layutUnsendView;

  private View tvOrderAllView;

  private View llUserHistoryView;

  private View llUserCollectionView;

  private View tvMyJingfenView;

  private View tvMyTeamView;

  private View tvInviteCodeView;

  private View tvCustomServiceView;

  private View tvCouponView;

  private View tvConsumeDetailsView;

  private View rlUserAuthView;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a wrong
   * view type stops binding with an exception that quotes the description string, such as "field
   * 'civUserHead' and method 'onViewClicked'".
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Temporary holder for views that also need a click listener; views that are only fields go
    // straight to target.
    View view;
    // The user head is looked up once, cast to CircleImageView for the field, and the same view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'civUserHead' and method 'onViewClicked'");
    target.civUserHead = Utils.castView(view, R.id.iv_user_head, "field 'civUserHead'", CircleImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
    // listener here calls the same onViewClicked, which has to tell the views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The username is both a field and a click target, like the head image.
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to refresh, views are only assigned to fields. findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_history_num = Utils.findRequiredViewAsType(source, R.id.tv_history_num, "field 'tv_history_num'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_unpay_count = Utils.findRequiredViewAsType(source, R.id.tv_unpay_count, "field 'tv_unpay_count'", TextView.class);
    target.tv_unsend_count = Utils.findRequiredViewAsType(source, R.id.tv_unsend_count, "field 'tv_unsend_count'", TextView.class);
    target.tv_unreceive_count = Utils.findRequiredViewAsType(source, R.id.tv_unreceive_count, "field 'tv_unreceive_count'", TextView.class);
    target.tv_unevaluation_count = Utils.findRequiredViewAsType(source, R.id.tv_unevaluation_count, "field 'tv_unevaluation_count'", TextView.class);
    target.tv_after_sale_count = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_count, "field 'tv_after_sale_count'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field's type is the RefreshLayout interface, so the view with this id must implement it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    // From here on, views are only click targets, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIP background area goes to the same handler as every other entry here.
    view = Utils.findRequiredView(source, R.id.rl_vip_bg, "method 'onViewClicked'");
    rlVipBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five order-status entries follow, all sharing the handler. Adding another means a block
    // here, a stored field, lines in unbind and a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_unpay, "method 'onViewClicked'");
    layoutUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unreceive, "method 'onViewClicked'");
    layoutUnreceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unevaluation, "method 'onViewClicked'");
    layoutUnevaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_after_sale, "method 'onViewClicked'");
    layoutAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layut_unsend, "method 'onViewClicked'");
    layutUnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The all-orders link, history, collection and the later menu rows use the same pattern.
    // Removing one means deleting its block, its field and its two unbind lines together.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClicked'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_history, "method 'onViewClicked'");
    llUserHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_collection, "method 'onViewClicked'");
    llUserCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_jingfen, "method 'onViewClicked'");
    tvMyJingfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_team, "method 'onViewClicked'");
    tvMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "method 'onViewClicked'");
    tvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_service, "method 'onViewClicked'");
    tvCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consume_details, "method 'onViewClicked'");
    tvConsumeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click binding; its view is stored like the others so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_user_auth, "method 'onViewClicked'");
    rlUserAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fragment fields are nulled first, then each stored view loses its listener and is dropped, so
   * this object keeps no reference to the fragment or its views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the other resets, a repeated call is still rejected even if
    // a later step throws.
    this.target = null;

    // After this point, any code in MineFragment that reads these fields sees null.
    target.civUserHead = null;
    target.tvUsername = null;
    target.tv_auth = null;
    target.tv_collect_num = null;
    target.tv_history_num = null;
    target.rv_goods = null;
    target.layout_top = null;
    target.tv_unpay_count = null;
    target.tv_unsend_count = null;
    target.tv_unreceive_count = null;
    target.tv_unevaluation_count = null;
    target.tv_after_sale_count = null;
    target.scrollView = null;
    target.tv_title = null;
    target.refresh = null;

    // Removing the listener first matters because each debounced listener holds the fragment; only
    // then is the stored view released.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    rlVipBgView.setOnClickListener(null);
    rlVipBgView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    layoutUnpayView.setOnClickListener(null);
    layoutUnpayView = null;
    layoutUnreceiveView.setOnClickListener(null);
    layoutUnreceiveView = null;
    layoutUnevaluationView.setOnClickListener(null);
    layoutUnevaluationView = null;
    layoutAfterSaleView.setOnClickListener(null);
    layoutAfterSaleView = null;
    layutUnsendView.setOnClickListener(null);
    layutUnsendView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    llUserHistoryView.setOnClickListener(null);
    llUserHistoryView = null;
    llUserCollectionView.setOnClickListener(null);
    llUserCollectionView = null;
    tvMyJingfenView.setOnClickListener(null);
    tvMyJingfenView = null;
    tvMyTeamView.setOnClickListener(null);
    tvMyTeamView = null;
    tvInviteCodeView.setOnClickListener(null);
    tvInviteCodeView = null;
    tvCustomServiceView.setOnClickListener(null);
    tvCustomServiceView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvConsumeDetailsView.setOnClickListener(null);
    tvConsumeDetailsView = null;
    // The last stored view; after this the binding holds nothing and cannot be reused.
    rlUserAuthView.setOnClickListener(null);
    rlUserAuthView = null;
  }
}
