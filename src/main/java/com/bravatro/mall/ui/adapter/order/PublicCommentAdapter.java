/*
 * Shows one editable review row per goods entry and keeps each row's input in the CommentGoodsBean
 * list the adapter owns. onBindViewHolder fills a row from its bean and tags the star buttons and
 * the anonymity layout with the position; the click listeners, set once in the ViewHolder
 * constructor, read that tag to find the bean to update. Typing updates the bean's comment and a
 * length counter, the stars set its score, and the anonymity toggle flips is_hide and requests a
 * partial rebind with payload "1" that only redraws the toggle icon. Pictures appear in a nested
 * three-column grid whose adapter is rebuilt on each bind; removing one edits the bean and rebinds
 * every row. getGoodsBeans hands out the same list, so readers see all these edits.
 */
package com.bravatro.mall.ui.adapter.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.order.CommentGoodsBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.ui.adapter.AddImgsAdapter;
import com.bravatro.mall.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicCommentAdapter extends RecyclerView.Adapter<PublicCommentAdapter.ViewHolder> {
    private Context context;
    /**
     * Filled by copying in setGoodsBeans and never replaced, so a reference returned by
     * getGoodsBeans stays in step with every edit made by the rows.
     */
    private List<CommentGoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Receives the second picture-grid callback along with both the row position and the picture
     * index.
     */
    private MyItemOnClickListener itemOnClickListener;

    public PublicCommentAdapter(Context context, MyItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;
    }



    @Override
    public PublicCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_public_comment, parent, false));
    }

    /**
     * Full bind: tags first, then view state from the bean, then a fresh text watcher and a fresh
     * picture adapter, both of which capture this position and this bean.
     */
    @Override
    public void onBindViewHolder(@NonNull PublicCommentAdapter.ViewHolder holder, int position) {

        // Click handlers read the item position from the view tag
        holder.btn_star1.setTag(position);
        holder.btn_star2.setTag(position);
        holder.btn_star3.setTag(position);
        holder.btn_star4.setTag(position);
        holder.btn_star5.setTag(position);
        holder.layout_anonymous.setTag(position);

        CommentGoodsBean bean = goodsBeans.get(position);
        if(bean != null) {

            GlideUtils.glideLoad(context, bean.getGood_img(), holder.iv_img);

            holder.tv_goods_name.setText(TextUtils.isEmpty(bean.getGood_name())?"":bean.getGood_name());

            // Stars fill up to the score. For a score of 3, stars 1 to 3 get the selected image
            // and stars 4 and 5 the plain one; 0 or less leaves all five plain, and anything above
            // 5 fills all five.
            int score = bean.getScore();
            holder.btn_star1.setBackgroundResource(score >= 1 ? R.mipmap.icon_star_sel : R.mipmap.icon_star);
            holder.btn_star2.setBackgroundResource(score >= 2 ? R.mipmap.icon_star_sel : R.mipmap.icon_star);
            holder.btn_star3.setBackgroundResource(score >= 3 ? R.mipmap.icon_star_sel : R.mipmap.icon_star);
            holder.btn_star4.setBackgroundResource(score >= 4 ? R.mipmap.icon_star_sel : R.mipmap.icon_star);
            holder.btn_star5.setBackgroundResource(score >= 5 ? R.mipmap.icon_star_sel : R.mipmap.icon_star);

            // is_hide 0 shows the plain icon; any other value shows the selected one.
            if(bean.getIs_hide() == 0) {
                holder.iv_anonymous.setImageResource(R.mipmap.icon_choose2);
            } else {
                holder.iv_anonymous.setImageResource(R.mipmap.icon_choose2_sel);
            }

        }

        // Holders are reused for other positions, so the watcher from the previous bind must come
        // off before setText. Otherwise setting this row's text would fire it and write that text
        // into the previously bound bean.
        if (holder.contentWatcher != null) {
            holder.et_content.removeTextChangedListener(holder.contentWatcher);
        }
        holder.et_content.setText(bean.getComment());
        // Counter shows the current length over 50; for example, a 12-character comment shows
        // "12/50".
        holder.tv_content_length.setText(holder.et_content.length()+"/50");
        // Created on each bind so it captures this row's bean and position, and kept on the holder
        // so the next bind can remove it.
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detaches itself while it updates the counter and stores the full text on the
                // bean, then attaches again.
                holder.et_content.removeTextChangedListener(this);
                holder.tv_content_length.setText(s.toString().length()+"/50");
                bean.setComment(s.toString());
                goodsBeans.set(position, bean);
                holder.et_content.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.et_content.addTextChangedListener(holder.contentWatcher);


        // The removal callback below removes from this list and stores it back on the bean with
        // setPics.
        List<String> pics = bean.getPics();
        // Rebuilt on every bind with three callbacks: the first does nothing, the second forwards
        // the click, and the third removes a picture.
        AddImgsAdapter adapter = new AddImgsAdapter(context, pics, (v, postion) -> {

        }, (v, postion) -> {
            // position is this row; postion is the index inside the picture grid.
            itemOnClickListener.onClickListener(v, position, postion);
        }, (v, postion) -> {
            pics.remove(postion);
            bean.setPics(pics);
            goodsBeans.set(position, bean);
            // A full refresh rebinds every row, which rebuilds each picture adapter from the
            // updated lists and resets each comment field from its bean.
            notifyDataSetChanged();
        });
        holder.recyclerView.setAdapter(adapter);

    }

    /**
     * With no payload this does a full bind. With payload "1", sent by the anonymity toggle, only
     * the anonymity icon is redrawn, so the row's comment field and picture grid are left
     * untouched; any other payload changes nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if(((String)payloads.get(0)).equals("1")) {
                if(goodsBeans.get(position).getIs_hide() == 0) {
                    holder.iv_anonymous.setImageResource(R.mipmap.icon_choose2);
                } else {
                    holder.iv_anonymous.setImageResource(R.mipmap.icon_choose2_sel);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }


    /**
     * Returns the internal list itself, so the caller sees the current scores, comments, is_hide
     * flags and pictures.
     */
    public List<CommentGoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    /**
     * Clears the internal list, copies every entry of the given list into it and redraws all rows.
     */
    public void setGoodsBeans(List<CommentGoodsBean> goodsBeans) {
        this.goodsBeans.clear();
        this.goodsBeans.addAll(goodsBeans);
        notifyDataSetChanged();
    }

    /**
     * Non-static so its listeners can reach the adapter's list and notify methods. The listeners
     * are attached once per holder, and the position they act on comes from the tag set at each
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img) ImageView iv_img;
        @BindView(R.id.btn_star1) ImageButton btn_star1;
        @BindView(R.id.btn_star2) ImageButton btn_star2;
        @BindView(R.id.btn_star3) ImageButton btn_star3;
        @BindView(R.id.btn_star4) ImageButton btn_star4;
        @BindView(R.id.btn_star5) ImageButton btn_star5;
        @BindView(R.id.tv_content_length) TextView tv_content_length;
        @BindView(R.id.et_content) EditText et_content;
        @BindView(R.id.rv) RecyclerView recyclerView;
        @BindView(R.id.tv_goods_name) TextView tv_goods_name;
        @BindView(R.id.layout_anonymous) LinearLayout layout_anonymous;
        @BindView(R.id.iv_anonymous) ImageView iv_anonymous;
        /**
         * Watcher added by the latest bind; null before the first bind.
         */
        TextWatcher contentWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each star listener repaints all five stars at once and stores its own score (1 here)
            // on the bean at the tagged position. No rebind is requested because the stars are
            // already drawn.
            btn_star1.setOnClickListener(v -> {
                btn_star1.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star2.setBackgroundResource(R.mipmap.icon_star);
                btn_star3.setBackgroundResource(R.mipmap.icon_star);
                btn_star4.setBackgroundResource(R.mipmap.icon_star);
                btn_star5.setBackgroundResource(R.mipmap.icon_star);

                // The tag is the Integer set in onBindViewHolder, unboxed by the cast.
                CommentGoodsBean bean = goodsBeans.get((int)v.getTag());
                bean.setScore(1);
                goodsBeans.set((int)v.getTag(), bean);
            });



            btn_star2.setOnClickListener(v -> {
                btn_star1.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star2.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star3.setBackgroundResource(R.mipmap.icon_star);
                btn_star4.setBackgroundResource(R.mipmap.icon_star);
                btn_star5.setBackgroundResource(R.mipmap.icon_star);
                CommentGoodsBean bean = goodsBeans.get((int)v.getTag());
                bean.setScore(2);
                goodsBeans.set((int)v.getTag(), bean);
            });



            btn_star3.setOnClickListener(v -> {
                btn_star1.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star2.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star3.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star4.setBackgroundResource(R.mipmap.icon_star);
                btn_star5.setBackgroundResource(R.mipmap.icon_star);
                CommentGoodsBean bean = goodsBeans.get((int)v.getTag());
                bean.setScore(3);
                goodsBeans.set((int)v.getTag(), bean);
            });


            btn_star4.setOnClickListener(v -> {
                btn_star1.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star2.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star3.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star4.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star5.setBackgroundResource(R.mipmap.icon_star);

                CommentGoodsBean bean = goodsBeans.get((int)v.getTag());
                bean.setScore(4);
                goodsBeans.set((int)v.getTag(), bean);
            });

            btn_star5.setOnClickListener(v -> {
                btn_star1.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star2.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star3.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star4.setBackgroundResource(R.mipmap.icon_star_sel);
                btn_star5.setBackgroundResource(R.mipmap.icon_star_sel);

                CommentGoodsBean bean = goodsBeans.get((int)v.getTag());
                bean.setScore(5);
                goodsBeans.set((int)v.getTag(), bean);
            });

            // Flips is_hide between 0 and 1, with any non-zero value becoming 0, then requests a
            // partial rebind with payload "1", which the payload overload turns into an icon-only
            // redraw.
            layout_anonymous.setOnClickListener(v -> {
                int pos = (int)v.getTag();
                CommentGoodsBean bean = goodsBeans.get(pos);
                bean.setIs_hide((bean.getIs_hide() == 0)?1:0);
                goodsBeans.set(pos, bean);
                notifyItemChanged(pos, "1");
            });

            // The picture grid fills the row's width and wraps its height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(layoutParams);
            // Three pictures per grid row; nested scrolling is turned off for the inner grid.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setNestedScrollingEnabled(false);
        }
    }



}
