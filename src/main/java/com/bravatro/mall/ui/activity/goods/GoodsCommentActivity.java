/*
 * Shows a paged list of comments for one goods item, whose id comes from the launching intent, and
 * opens an image pager when a comment image is tapped. getComment sends the current page and id
 * through HLLHttpUtils.commentList, but its IRequest callback ignores the result. The response is
 * read instead from a LiveEventBus channel observed in httpBack, which replaces or extends the
 * comment list that the adapter shares. Pull-to-refresh resets the page to 1 and load-more
 * advances it, while RestCreator is told that this TAG is alive on create and destroyed on
 * destroy.
 */
package com.bravatro.mall.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.goods.CommentBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.adapter.goods.CommentAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsCommentActivity extends BaseTitleActivity {

    /**
     * Canonical class name, used both as the request tag and as the key passed to
     * RestCreator.markPageAlive and markPageDestroy.
     */
    private static final String TAG = GoodsCommentActivity.class.getCanonicalName();
    private Activity activity;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    /**
     * Built in initView over commentBeans, so it renders whatever that list holds when notified.
     */
    private CommentAdapter commentAdapter;
    /**
     * One-based page number sent with every request; refresh sets it to 1 and load-more increments
     * it before calling getComment.
     */
    private int page = 1;
    /**
     * Same list instance the adapter reads, so httpBack mutates it in place rather than
     * reassigning it.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();
    /**
     * Goods id from the "id" intent extra; it is sent as-is, so a launch without that extra posts
     * a null id.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids rv and refresh, because the view binding looks
        // both up as required views.
        setContentView(R.layout.activity_collect);
        activity = this;
        setOnTitle("商品评价");
        setIBtnLeft(R.mipmap.ic_back2);
        // Paired with markPageDestroy in onDestroy under the same TAG.
        RestCreator.markPageAlive(TAG);
        id = getIntent().getStringExtra("id");

        // initView must run before any response is handled, because httpBack's observer calls
        // commentAdapter.notifyDataSetChanged.
        initView();


        page = 1;
        getComment();
        httpBack();
    }

    /**
     * Builds the request from the current page and id fields, so callers set page first. Nothing
     * happens on start or end; the data arrives through the LiveEventBus channel observed in
     * httpBack.
     */
    private void getComment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("id", id);
        HLLHttpUtils.commentList(TAG, params, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Observes the comment-list channel for this activity's lifecycle and parses each JSON string
     * into a page of CommentBean. Page 1 clears the list before appending and any other page
     * appends, so a refresh replaces the old items while page 2 adds to page 1's. A response with
     * null data changes nothing; a page with null items still updates the no-more-data state.
     */
    private void httpBack() {
        LiveEventBus
                .get("api/goods/goods_comment_list", String.class)
                .observe(this, str -> {
                    BaseDataResponse<PageBean<CommentBean>> baseDataResponse = JSON.parseObject(str, new TypeReference<BaseDataResponse<PageBean<CommentBean>>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        PageBean<CommentBean> pageBean = baseDataResponse.getData();
                        // When hasNext is false the load-more footer is told there is no more
                        // data, which stops further page increments from the footer.
                        refresh.setNoMoreData(!pageBean.isHasNext());
                        if (pageBean.getData() != null) {
                            if (pageBean.getThisPage() == 1) commentBeans.clear();
                            commentBeans.addAll(pageBean.getData());
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The click callback gets the comment's adapter position and the tapped image's index; it
        // passes that comment's image list and the index to ImagePagerActivity.
        commentAdapter = new CommentAdapter(activity, commentBeans, (view, position, index) -> {
            AppUtils.startActivity(activity, new Intent(activity, ImagePagerActivity.class).putExtra("image_urls", (Serializable) commentBeans.get(position).getImgs()).putExtra("image_index", index), false);
        });

        recyclerView.setAdapter(commentAdapter);
        // After a 500 ms delay, restarts from page 1 and ends the refresh animation at once,
        // without waiting for the response.
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getComment();
            refreshLayout.finishRefresh();
        }, 500));
        // After a 500 ms delay, increments page before requesting, so the request asks for the
        // next page; the footer stops immediately, whatever the outcome of the request.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getComment();
            refreshLayout.finishLoadMore();
        }, 500));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
