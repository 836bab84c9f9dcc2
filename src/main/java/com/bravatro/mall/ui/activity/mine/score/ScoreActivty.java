/*
 * Shows the user's score balance, its money value and total earnings, with links to income
 * details, recharge and cash-out. getScore sends the request and shows a progress dialog, while
 * the view is updated only by the "score" observer registered in httpBack. Recharge and cash-out
 * open with request code 1. onActivityResult refetches the score on that code whatever the result,
 * so the balance refreshes after either screen closes.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseTitleActivity;
import com.bravatro.mall.bean.mine.score.MyScoreBean;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.weight.ProgressDialog;

/**
 * 名称:我的鲸分
 */

public class ScoreActivty extends BaseTitleActivity {
    private static final String TAG = ScoreActivty.class.getName();

    private Activity activity;

    private ProgressDialog progressDialog;

    private MyScoreBean score;

    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_score_total)
    TextView tv_score_total;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_cash)
    TextView tv_cash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        activity = this;
        setOnTitle("我的鲸分");
        setIBtnLeft(R.mipmap.ic_back2);

        RestCreator.markPageAlive(TAG);
        progressDialog = new ProgressDialog(activity
                , "", R.style.dialog_progress);

        getScore();

        httpBack();

        tv_details.setOnClickListener(this);
        tv_recharge.setOnClickListener(this);
        tv_cash.setOnClickListener(this);
    }

    private void httpBack() {
        LiveEventBus.get("score", String.class)
                .observe(this, s -> {
                    BaseDataResponse<MyScoreBean> baseDataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<MyScoreBean>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        score = baseDataResponse.getData();
                        // Empty fields fall back to "0". For example, inte "120" with money "1.20"
                        // reads "120鲸分（￥1.20元）", and with both empty it reads "0鲸分（￥0元）".
                        tv_score.setText((TextUtils.isEmpty(score.getInte()) ? "0" : score.getInte()) + "鲸分（￥"
                                + (TextUtils.isEmpty(score.getMoney()) ? "0" : score.getMoney()) + "元）");
                        // Total earnings get the same fallback, so an empty value shows "0鲸分".
                        tv_score_total.setText(TextUtils.isEmpty(score.getEarn()) ? "0鲸分" : score.getEarn() + "鲸分");
                    }
                });
    }

    private void getScore() {
        // The callbacks only show and hide the dialog around the request. The "score" string
        // passed here is the same key httpBack observes.
        HLLHttpUtils.myScore(TAG, "score", new IRequest() {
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
    public void onClick(View v) {
        super.onClick(v);
        // Only recharge and cash-out are started for a result. Details opens plainly, so returning
        // from it does not refetch.
        switch (v.getId()){
            case R.id.tv_details:
                AppUtils.startActivity(activity, new Intent(activity, IncomeDetailsActivity.class), false);
                break;
            case R.id.tv_recharge:
                AppUtils.startActivityForResult(activity, new Intent(activity, RechargeActivity.class), 1, false);
                break;
            case R.id.tv_cash:
                AppUtils.startActivityForResult(activity, new Intent(activity, CashActivity.class), 1, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so backing out of recharge or cash-out without completing
        // anything also refetches.
        if (requestCode==1){
            getScore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
