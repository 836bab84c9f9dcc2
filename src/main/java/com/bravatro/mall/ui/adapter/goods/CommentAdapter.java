/*
 * Fills one row per CommentBean. It loads the avatar and writes the nickname, time and text, then
 * lights up to five star icons from the rating string. It attaches a horizontal image strip when
 * the review has pictures and shows the merchant reply line only when a reply exists. Image taps
 * travel up from CommentImgAdapter through a lambda that adds the review's position, so the
 * caller's listener receives both the review index and the picture index. The list is held by
 * reference and read again on every bind.
 */
package com.bravatro.mall.ui.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.goods.CommentBean;
import com.bravatro.mall.impl.MyItemOnClickListener;
import com.bravatro.mall.utils.GlideUtils;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as the caller's own list, so later changes show only after the caller notifies the
     * adapter.
     */
    private List<CommentBean> commentBeans;
    /**
     * Receives (view, review position, picture position) for a tap on a picture inside a review.
     */
    private MyItemOnClickListener imgOnClickListener;

    public CommentAdapter(Context context, List<CommentBean> commentBeans, MyItemOnClickListener imgOnClickListener) {
        this.context = context;
        this.commentBeans = commentBeans;
        this.imgOnClickListener = imgOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every viewType gets
        // this same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CommentBean bean = commentBeans.get(position);
        // A null entry writes nothing to the row's views, and the guard below then skips the
        // pictures and reply as well.
        if (bean != null) {
            GlideUtils.glideLoad(context, bean.getHeader_img(), holder.iv_head);
            holder.tv_nickname.setText(TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name());
            holder.tv_time.setText(TextUtils.isEmpty(bean.getCre_time()) ? "" : bean.getCre_time());
            holder.tv_content.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());

            // A missing rating is shown as five stars
            String star = TextUtils.isEmpty(bean.getStar()) ? "5" : bean.getStar();
            // The rating is matched exactly against "0" to "4", lighting that many icons from the
            // left. Any other text, such as "5", "3.5" or " 4", falls to the last branch and
            // lights all five. For example, "2" selects stars 1 and 2 and leaves 3 to 5 plain.
            // Every branch sets all five icons, so a reused row never keeps an earlier rating.
            if (star.equals("0")) {
                holder.iv_star1.setImageResource(R.mipmap.icon_star);
                holder.iv_star2.setImageResource(R.mipmap.icon_star);
                holder.iv_star3.setImageResource(R.mipmap.icon_star);
                holder.iv_star4.setImageResource(R.mipmap.icon_star);
                holder.iv_star5.setImageResource(R.mipmap.icon_star);
            } else if (star.equals("1")) {
                holder.iv_star1.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star2.setImageResource(R.mipmap.icon_star);
                holder.iv_star3.setImageResource(R.mipmap.icon_star);
                holder.iv_star4.setImageResource(R.mipmap.icon_star);
                holder.iv_star5.setImageResource(R.mipmap.icon_star);
            } else if (star.equals("2")) {
                holder.iv_star1.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star2.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star3.setImageResource(R.mipmap.icon_star);
                holder.iv_star4.setImageResource(R.mipmap.icon_star);
                holder.iv_star5.setImageResource(R.mipmap.icon_star);
            } else if (star.equals("3")) {
                holder.iv_star1.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star2.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star3.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star4.setImageResource(R.mipmap.icon_star);
                holder.iv_star5.setImageResource(R.mipmap.icon_star);
            } else if (star.equals("4")) {
                holder.iv_star1.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star2.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star3.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star4.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star5.setImageResource(R.mipmap.icon_star);
            } else {
                holder.iv_star1.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star2.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star3.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star4.setImageResource(R.mipmap.icon_star_sel);
                holder.iv_star5.setImageResource(R.mipmap.icon_star_sel);
            }
        }

        if (bean == null) {
            return;
        }

        // Pictures are attached only when have_img is exactly "1"; a null or empty flag counts as
        // no pictures.
        String have_img = TextUtils.isEmpty(bean.getHave_img()) ? "" : bean.getHave_img();
        if (have_img.equals("1")) {
            // A new inner adapter is built on each bind. The lambda captures this review's
            // position, so tapping the third picture of the review at position 4 reports (view, 4,
            // 2).
            CommentImgAdapter adapter = new CommentImgAdapter(context, bean.getImgs(), (view, pos) -> imgOnClickListener.onClickListener(view, position, pos));
            holder.rv_imgs.setAdapter(adapter);
        } else {
            // Holders are reused, so without clearing, a review without pictures would show the
            // previous review's images.
            holder.rv_imgs.setAdapter(null);
        }

        // Both branches set visibility so a reused row never keeps another review's reply; the
        // prefix labels the text as the merchant's reply.
        if (TextUtils.isEmpty(bean.getReply())) {
            holder.tv_content_reply.setVisibility(View.GONE);
        } else {
            holder.tv_content_reply.setVisibility(View.VISIBLE);
            holder.tv_content_reply.setText("[商家回复]：" + bean.getReply());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return commentBeans == null ? 0 : commentBeans.size();
    }


    /**
     * Non-static so it can use the adapter's context for its layout manager. ButterKnife.bind
     * fills the fields before the constructor touches rv_imgs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_imgs)
        RecyclerView rv_imgs;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_star1)
        ImageView iv_star1;
        @BindView(R.id.iv_star2)
        ImageView iv_star2;
        @BindView(R.id.iv_star3)
        ImageView iv_star3;
        @BindView(R.id.iv_star4)
        ImageView iv_star4;
        @BindView(R.id.iv_star5)
        ImageView iv_star5;
        @BindView(R.id.tv_content_reply)
        TextView tv_content_reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The picture strip scrolls sideways and has nested scrolling off, so it takes no part
            // in nested scroll handling with its scrolling parent.
            rv_imgs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rv_imgs.setNestedScrollingEnabled(false);
        }
    }


}
