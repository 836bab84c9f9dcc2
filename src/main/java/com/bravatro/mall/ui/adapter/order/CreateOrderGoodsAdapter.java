/*
 * Lists the goods of an order being created, reading from one of two internal lists chosen by the
 * type string given at construction. The value "details" selects the GoodsCreateOrderGoodsBean
 * list, and any other value selects the CarCreateOrderGoodsBean list. Both getItemCount and
 * onBindViewHolder test the same type, so the row count and the bound rows come from the same
 * list. The lists start empty and are filled only by setGoodsBeans or setGoodsBeans1, and rows
 * have no click handling.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravatro.mall.R;
import com.bravatro.mall.bean.goods.SpecValueBean;
import com.bravatro.mall.bean.order.CarCreateOrderGoodsBean;
import com.bravatro.mall.bean.order.GoodsCreateOrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderGoodsAdapter extends RecyclerView.Adapter<CreateOrderGoodsAdapter.ViewHolder> {

    /**
     * Both lists are created here and never reassigned, so they are never null.
     */
    private List<GoodsCreateOrderGoodsBean> goodsBeans = new ArrayList<>();//商品详情进入
    private List<CarCreateOrderGoodsBean> goodsBeans1 = new ArrayList<>();//购物车进入
    private Context context;
    /**
     * The type is compared with equals, so it must not be null, or the first count or bind throws.
     */
    private String type;

    public CreateOrderGoodsAdapter(Context ctx, String type) {
        this.context = ctx;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_create_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // spec starts empty on each bind and collects the joined spec values in the loop below.
        String spec = "";
        if (type.equals("details")) {
            //商品详情进入
            GoodsCreateOrderGoodsBean bean = goodsBeans.get(position);
            if (null != bean) {
                //商品图片
                Glide.with(context).asBitmap().load(bean.getImg()).into(holder.iv_img);
                //商品名称
                holder.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                //商品价格
                if (1 == bean.getIs_seckill()) {//是秒杀
                    // When is_seckill is 1 the seckill price is shown, otherwise the regular
                    // price. Either one falls back to the prefix with 0.00 when empty.
                    holder.tv_price.setText(!TextUtils.isEmpty(bean.getSeckill_price()) ? "\uffe5" + bean.getSeckill_price() : "\uffe50.00");
                } else {
                    holder.tv_price.setText(!TextUtils.isEmpty(bean.getPrice()) ? "\uffe5" + bean.getPrice() : "\uffe50.00");
                }
                //商品数量
                holder.tv_number.setText("x " + bean.getNum());
                //商品规格
                if (null != bean.getSpec_value()) {
                    List<SpecValueBean> list = bean.getSpec_value();
                    for (int i = 0; i < list.size(); i++) {
                        SpecValueBean bean1 = list.get(i);
                        // The first value is taken as is because spec is still empty, and later
                        // ones are appended after a comma; "Red" then "XL" gives "Red,XL".
                        spec = TextUtils.isEmpty(spec) ? bean1.getSpec_value() : spec + "," + bean1.getSpec_value();
                    }
                    // A fixed label is prefixed to the joined spec text.
                    holder.tv_spec.setText("\u89c4\u683c\uff1a" + spec);
                }
            }
        } else {
            //购物车进入
            CarCreateOrderGoodsBean bean = goodsBeans1.get(position);
            // The cart path gets the spec as one ready string and always writes tv_spec, showing
            // only the label when it is empty.
            if (null != bean) {
                //商品图片
                Glide.with(context).asBitmap().load(bean.getImg()).into(holder.iv_img);
                //商品名称
                holder.tv_name.setText(!TextUtils.isEmpty(bean.getName()) ? bean.getName() : "");
                //商品价格
                holder.tv_price.setText(!TextUtils.isEmpty(bean.getPrice()) ? "\uffe5" + bean.getPrice() : "\uffe50.00");
                //商品规格
                holder.tv_spec.setText(!TextUtils.isEmpty(bean.getSpec_values()) ? "\u89c4\u683c\uff1a" + bean.getSpec_values() : "\u89c4\u683c\uff1a");
                //商品数量
                holder.tv_number.setText("x " + bean.getNum());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Checks the same type as onBindViewHolder, so positions never index the other list.
        if (type.equals("details")) {
            return null != goodsBeans ? goodsBeans.size() : 0;
        } else {
            return null != goodsBeans1 ? goodsBeans1.size() : 0;
        }
    }

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list do
     * not appear until this is called again. addAll rejects a null argument. notifyDataSetChanged
     * then redraws every row.
     */
    public void setGoodsBeans(List<GoodsCreateOrderGoodsBean> list) {
        goodsBeans.clear();
        goodsBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Works the same way as setGoodsBeans but for the list used when type is not "details".
     */
    public void setGoodsBeans1(List<CarCreateOrderGoodsBean> list) {
        goodsBeans1.clear();
        goodsBeans1.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_number)
        TextView tv_number;

        /**
         * No listeners are attached, so these rows only display data.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
