/*
 * Shows each SpecBean as a row with its spec name and a wrapping set of value chips, and reports
 * which chip was tapped. onBindViewHolder clears the row's FlowLayout and, when the spec has
 * values, initFlow builds one styled TextView per SpecValueBean, highlights chosen ones and adds
 * them. Each chip's click passes the view, the row position and the value index to the
 * MyItemOnClickListener from the constructor.
 */
package com.bravatro.mall.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.goods.SpecBean;
import com.bravatro.mall.bean.goods.SpecValueBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.FlowLayout;

import java.util.List;

public class SpecTypeAdapter extends RecyclerView.Adapter<SpecTypeAdapter.ViewHolder> {
    private Context context;
    private List<SpecBean> specBeans;
    private MyItemOnClickListener itemOnClickListener;

    public SpecTypeAdapter(Context context, List<SpecBean> specBeans, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.specBeans = specBeans;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_sepc_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        SpecBean specBean = specBeans.get(position);
        if (specBean != null) {
            holder.tv_name.setText(TextUtils.isEmpty(specBean.getSpec_name()) ? "" : specBean.getSpec_name());

            // Chips are rebuilt on every bind, so a recycled row does not keep the chips of
            // another spec, and a spec with no values ends with an empty flow.
            holder.flowLayout.removeAllViews();
            if (specBean.getSpec_val() != null ){
                if (specBean.getSpec_val().size()>0){
                    initFlow(holder.flowLayout,position);
                }
            }
        }
    }

    /**
     * Reads the values again from specBeans at posi, so posi must be the position of a spec whose
     * value list is non-null, which the caller checks.
     */
    private void initFlow(FlowLayout flowLayout,int posi) {
        flowLayout.removeAllViews();
        List<SpecValueBean> spec_val = specBeans.get(posi).getSpec_val();
        int count = spec_val.size();
        TextView[] textViews = new TextView[count];
        // One params object is passed for every chip: wrap-content width, 24dp height, and 5dp
        // margins on the left and bottom only, which space chips apart and separate the lines.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context, 24));
        marginLayoutParams.setMargins(ScreenUtils.dip2px(context, 5),0,0,ScreenUtils.dip2px(context, 5));
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(context);
            textView.setPadding(ScreenUtils.dip2px(context,10),0,ScreenUtils.dip2px(context,10),0);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setText(TextUtils.isEmpty(spec_val.get(i).getSpec_value()) ? "" : spec_val.get(i).getSpec_value());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.round_eeeeee_12);
            textViews[i] = textView;
            flowLayout.addView(textViews[i],marginLayoutParams);

            // Chosen values replace the default grey background and text color just set. The
            // selection lives in the beans, so a chip's look changes only after isChoose changes
            // and the row is bound again.
            if (spec_val.get(i).isChoose()){
                textView.setBackgroundResource(R.drawable.round_stroke_eb295232_ff00008__12);
                textView.setTextColor(Color.parseColor("#ED4141"));
            }

        }

        for (int i = 0; i < count; i++) {
            // Each listener needs its own final copy of i. For example, when the second value of
            // row 1 is tapped, the listener receives position 1 and index 1.
            int finalI = i;
            textViews[i].setOnClickListener(v -> itemOnClickListener.onClickListener(v,posi, finalI));
        }


    }

    @Override
    public int getItemCount() {
        return specBeans == null ? 0 : specBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.flowLayout)
        FlowLayout flowLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
