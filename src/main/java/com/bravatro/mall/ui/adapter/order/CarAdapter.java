/*
 * Shows shopping-cart rows from a caller-owned list of CarBean, each with a selection toggle,
 * image, name, spec text, price, quantity and an optional coupon strip. The adapter holds no cart
 * logic: taps on the row, the toggle and the plus and minus buttons go to four listeners given at
 * construction, together with the row position. The caller then changes the list and notifies the
 * adapter. A full bind sets every view, while a bind with the payload "1" refreshes only the
 * quantity and the toggle image.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.CarBean;
import com.bravatro.mall.impl.MyOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so the caller's edits appear at the next bind or notify. A
     * null list is shown as empty.
     */
    private List<CarBean> carBeans;
    private MyOnClickListener chooseOnClickListener;
    private MyOnClickListener addOnClickListener;
    private MyOnClickListener lessOnClickListener;
    private MyOnClickListener itemOnClickListener;

    public CarAdapter(
            Context ctx
            , List<CarBean> list
            , MyOnClickListener chooseOnClickListener
            , MyOnClickListener addOnClickListener
            , MyOnClickListener lessOnClickListener
            , MyOnClickListener itemOnClickListener
    ) {
        this.context = ctx;
        this.carBeans = list;
        this.chooseOnClickListener = chooseOnClickListener;
        this.addOnClickListener = addOnClickListener;
        this.lessOnClickListener = lessOnClickListener;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored as a tag on the row and on the three buttons because the click
        // lambdas in ViewHolder read it back from the clicked view. It is rewritten on every full
        // bind, since a holder is reused for other positions.
        holder.itemView.setTag(position);
        holder.btn_choose.setTag(position);
        holder.btn_add.setTag(position);
        holder.btn_less.setTag(position);
        CarBean bean = carBeans.get(position);
        if (null != bean) {
            //优惠券描述
            if (TextUtils.isEmpty(bean.getPrivilege())) {
                // The coupon strip is shown only when the privilege text is non-empty, and hidden
                // otherwise so a recycled row does not keep it.
                holder.layout_coupon.setVisibility(View.GONE);
            } else {
                holder.layout_coupon.setVisibility(View.VISIBLE);
            }
            //选择
            if (bean.isChoose()) {
                holder.btn_choose.setImageResource(R.mipmap.ic_choose_sel);
            } else {
                holder.btn_choose.setImageResource(R.mipmap.ic_choose);
            }
            //商品图片
            GlideUtils.glideLoad(context, bean.getImg(), holder.iv_img);
            //商品名
            holder.tv_goods_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            //商品规格
            holder.tv_desc.setText(TextUtils.isEmpty(bean.getSpec_values()) ? "" : bean.getSpec_values());
            //商品价格
            holder.tv_price.setText(!TextUtils.isEmpty(bean.getPrice()) ? "\u00a5" + bean.getPrice() : "\u00a5");
            //商品数量
            holder.tv_num.setText("" + bean.getNum());
        }
    }

    /**
     * RecyclerView calls this overload when notifyItemChanged was given payloads, and with none it
     * falls back to the full bind above.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked, and it is cast to String, so callers must pass
            // the string "1". Any other string leaves the row as it was. The tags are not
            // rewritten here, which is fine as long as the row keeps its position.
            if (((String) payloads.get(0)).equals("1")) {
                //更新商品选择状态、商品数量
                CarBean bean = carBeans.get(position);
                holder.tv_num.setText("" + bean.getNum());
                //选择
                if (bean.isChoose()) {
                    holder.btn_choose.setImageResource(R.mipmap.ic_choose_sel);
                } else {
                    holder.btn_choose.setImageResource(R.mipmap.ic_choose);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null == carBeans ? 0 : carBeans.size();
    }

    /**
     * This is an inner class so its click lambdas can reach the adapter's listener fields, which
     * means each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_coupon)
        RelativeLayout layout_coupon;
        @BindView(R.id.tv_coupon)
        TextView tv_coupon;
        @BindView(R.id.btn_choose)
        ImageView btn_choose;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.btn_less)
        TextView btn_less;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.btn_add)
        TextView btn_add;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            // The bind must come before the setOnClickListener calls below because it is what
            // fills btn_choose, btn_less and btn_add.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // Listeners are attached once per holder and read the position from the tag when
                // clicked, so they follow whatever position onBindViewHolder last stored.
                itemOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            btn_choose.setOnClickListener(v -> {
                chooseOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            btn_less.setOnClickListener(v -> {
                lessOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
            btn_add.setOnClickListener(v -> {
                addOnClickListener.onClickListener(v, (Integer) v.getTag());
            });
        }
    }
}
