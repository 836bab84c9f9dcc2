/*
 * Shows the user's team: a total count, then two member groups, each with a count and a list,
 * where a tap on a group's header toggles its list. onCreate wires both lists to adapters over the
 * activity's own lists, starts the request and registers an observer on a bus key. The team data
 * reaches the screen only through that observer, which fills the counts and appends members to the
 * backing lists before notifying the adapters. The page is marked alive under TAG in onCreate and
 * destroyed under the same TAG in onDestroy.
 */
package com.bravatro.mall.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.TeamBean;
import com.bravatro.mall.bean.mine.TeamUserBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.adapter.mine.TeamAdapter;
import com.bravatro.mall.weight.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseTitleActivity {

    /**
     * The same value is passed to the team request and to both RestCreator page markers, so all
     * three use one tag.
     */
    private static final String TAG = TeamActivity.class.getName();
    private Activity activity;

    @BindView(R.id.tv_total_num)
    TextView tv_total_num;

    @BindView(R.id.tv_team1)
    TextView tv_team1;
    @BindView(R.id.tv_team2)
    TextView tv_team2;
    @BindView(R.id.rv_team1)
    RecyclerView rv_team1;
    @BindView(R.id.rv_team2)
    RecyclerView rv_team2;
    @BindView(R.id.layout_team1)
    LinearLayout layout_team1;
    @BindView(R.id.layout_team2)
    LinearLayout layout_team2;
    @BindView(R.id.layout_team1_user)
    RelativeLayout layout_team1_user;
    @BindView(R.id.layout_team2_user)
    RelativeLayout layout_team2_user;

    private TeamAdapter adapter1;
    private TeamAdapter adapter2;

    /**
     * Each backing list is handed to its adapter at creation and is never replaced. The observer
     * adds to it in place, which is why notifyDataSetChanged is enough to refresh the list.
     */
    private List<TeamUserBean> userBeans1 = new ArrayList<>();
    private List<TeamUserBean> userBeans2 = new ArrayList<>();

    private ProgressDialog progressDialog;

    /**
     * Tracks whether the first group's list was last set visible. It starts false, so the first
     * tap shows the list and the second hides it.
     */
    private boolean isShow1 = false;
    private boolean isShow2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        activity = this;
        setOnTitle("我的团队");
        setIBtnLeft(R.mipmap.ic_back2);

        RestCreator.markPageAlive(TAG);

        progressDialog = new ProgressDialog(activity, "", R.style.dialog_progress);

        rv_team1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so this list does not handle scroll gestures as a nested child
        // inside the page.
        rv_team1.setNestedScrollingEnabled(false);
        adapter1 = new TeamAdapter(activity, userBeans1);
        rv_team1.setAdapter(adapter1);

        rv_team2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_team2.setNestedScrollingEnabled(false);
        adapter2 = new TeamAdapter(activity, userBeans2);
        rv_team2.setAdapter(adapter2);

        // The request starts before the observer on the bus key is registered. getTeam's own
        // callback only shows and dismisses the progress dialog.
        getTeam();
        httpBack();

        layout_team1.setOnClickListener(this);
        layout_team2.setOnClickListener(this);
    }

    private void httpBack() {
        LiveEventBus.get("api/integral/my_team", String.class).observe(this, s -> {
            // The anonymous TypeReference keeps the generic type, so the data field is built as a
            // TeamBean, which makes the cast below valid.
            BaseDataResponse response = JSON.parseObject(s, new TypeReference<BaseDataResponse<TeamBean>>() {
            });
            if (response.getData() != null) {
                TeamBean team = (TeamBean) response.getData();
                // An empty or null count shows as zero with the unit character. Otherwise the
                // count gets the unit appended, for example "12" becomes "12人".
                tv_total_num.setText(!TextUtils.isEmpty(team.getSum_count()) ? team.getSum_count() + "人" : "0人");
                tv_team1.setText(!TextUtils.isEmpty(team.getDir_count()) ? team.getDir_count() + "人" : "0人");
                tv_team2.setText(!TextUtils.isEmpty(team.getInd_count()) ? team.getInd_count() + "人" : "0人");

                if (team.getDir_user() != null) {
                    // Members are appended to the list the adapter already holds, not swapped in.
                    // A null member list leaves that group unchanged.
                    userBeans1.addAll(team.getDir_user());
                    adapter1.notifyDataSetChanged();
                }
                if (team.getInd_user() != null) {
                    userBeans2.addAll(team.getInd_user());
                    adapter2.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Compares by identity with the bound header layouts. Any other click is handled only by
        // the base class call above.
        if (v == layout_team1) {
            isShow1 = !isShow1;
            if (isShow1) {
                layout_team1_user.setVisibility(View.VISIBLE);
            } else {
                layout_team1_user.setVisibility(View.GONE);
            }
        } else if (v == layout_team2) {
            isShow2 = !isShow2;
            if (isShow2) {
                layout_team2_user.setVisibility(View.VISIBLE);
            } else {
                layout_team2_user.setVisibility(View.GONE);
            }
        }
    }

    //获取团队信息
    private void getTeam() {
        HLLHttpUtils.team(TAG, new IRequest() {
            @Override
            public void onRequestStart() {
                progressDialog.show();
            }

            @Override
            public void onRequestEnd() {
                progressDialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with markPageAlive in onCreate under the same TAG.
        RestCreator.markPageDestroy(TAG);
    }

}
