/*
 * Shows a paged list of platform messages with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. getMessage sends the current page number through
 * HLLHttpUtils.messageList. The reply does not come back through its callback; it arrives
 * separately as a JSON string on the LiveEventBus channel observed in httpBack. messageBeans is
 * the adapter's backing data: page 1 replaces it and later pages append to it. The page registers
 * its class-name tag with RestCreator in onCreate and unregisters it in onDestroy.
 */
package com.bravatro.mall.ui.activity.home;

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
import com.bravatro.mall.bean.home.MessageBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.net.result.PageBean;
import com.bravatro.mall.ui.adapter.home.MessageAdapter;
import com.bravatro.mall.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageActivity extends BaseTitleActivity {
    private static final String TAG= MessageActivity.class.getName();
    private Activity activity;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private MessageAdapter adapter;
    /**
     * One-based page number sent to the server; refresh resets it to 1 and load-more increments it
     * before requesting.
     */
    private int page=1;
    /**
     * The adapter holds this same list instance, so it is only mutated in place and never
     * reassigned.
     */
    private List<MessageBean> messageBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        activity = MessageActivity.this;
        setOnTitle("平台消息");
        setIBtnLeft(R.mipmap.ic_back2);
        RestCreator.markPageAlive(TAG);
        rv_message.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        // The tapped MessageBean goes in the "message" extra, which MessageDetailsActivity reads
        // back by that key.
        adapter=new MessageAdapter(activity,messageBeans,(view, position) -> {
            AppUtils.startActivity(activity,new Intent(activity, MessageDetailsActivity.class).putExtra("message",messageBeans.get(position)), false);

        });
        rv_message.setAdapter(adapter);
        refresh.setOnRefreshListener(refreshlayout -> {
            // After a 500 ms delay the request is sent and the refresh animation is finished at
            // once, so the spinner closes without waiting for the reply.
            refreshlayout.getLayout().postDelayed(() -> {
                page=1;
                getMessage();
                refreshlayout.finishRefresh();
            }, 500);
        });
        refresh.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // For example, with pages 1 and 2 shown, load-more sets page to 3 and requests it,
                // and the reply is appended below the existing rows.
                page=page+1;
                getMessage();
                refreshlayout.finishLoadMore();
            }, 500);
        });
        page=1;
        getMessage();
        httpBack();

    }

    private void httpBack() {
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        LiveEventBus.get("api/index/mes_list",String.class).observe(this, bean -> {
            BaseDataResponse<PageBean<MessageBean>> baseDataResponse= JSON.parseObject(bean,new TypeReference<BaseDataResponse<PageBean<MessageBean>>>(){});
            if (baseDataResponse.getData()!=null){
                PageBean<MessageBean> pageBean=baseDataResponse.getData();
                // When the server reports no next page, load-more is switched off; a page that has
                // more turns it back on.
                refresh.setNoMoreData(!pageBean.isHasNext());
                // The decision to replace or append uses the page number echoed by the server, not
                // the local page field.
                if (pageBean.getThisPage()==1){
                    messageBeans.clear();
                }
                if (pageBean.getData()!=null){
                    messageBeans.addAll(pageBean.getData());
                }
                // A full data-set refresh covers both the replace case and the append case.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getMessage() {
        HashMap<String,Object>map=new HashMap<>();
        map.put("page",page);
        // The start and end callbacks are empty; the list is filled only from the event-bus reply.
        HLLHttpUtils.messageList(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same tag that onCreate registered with markPageAlive.
        RestCreator.markPageDestroy(TAG);

    }
}
