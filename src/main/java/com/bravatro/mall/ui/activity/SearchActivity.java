/*
 * Search input screen. On the keyboard's search action a non-empty query is written to the search
 * history store, the history chips are rebuilt, and the result screen opens with the query. Each
 * history entry is shown as a tappable chip in a flow layout, and tapping one opens results for
 * that entry. The intent's type decides whether results open in mode 3 with the caller's actId or
 * in mode 2. The clear and cancel buttons are wired through ButterKnife.
 */
package com.bravatro.mall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.db.SearchHistoryManage;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;
import com.bravatro.mall.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private Activity activity;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Mirrors the stored history; initFlow reloads it each time, and chip click handlers read from
     * it by index.
     */
    private List<String> histories;
    /**
     * Read once from the launching intent; 0 when absent, which sends searches to mode 2.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        histories = new ArrayList<>();

        activity = this;
        ButterKnife.bind(activity);
        MyApplication.addActivities(activity);
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false
                .navigationBarWithKitkatEnable(false)//是否可以修改安卓4.4和emui3.x手机导航栏颜色，默认为true
                .init();
        // Top padding equal to the status bar height keeps the header below the bar, since the bar
        // setup above does not fit system windows.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        type = getIntent().getIntExtra("type", 0);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query does nothing: no history is saved and no result screen opens.
                if(!TextUtils.isEmpty(et_search.getText().toString())){
                    // Both branches call saveHistory with the same text, so the term is saved
                    // whatever deleteCache returns; deleteCache always runs first on that text.
                    if(SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(et_search.getText().toString())){
                        SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(et_search.getText().toString());
                    } else {
                        SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(et_search.getText().toString());
                    }
                    // Rebuilds the chips so the new term shows on return from the result screen.
                    initFlow();
                    // Only mode 3 forwards the caller's actId; any other type, for example 0 or 1,
                    // starts the result screen with type 2 and no actId.
                    if (type == 3) {
                        AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                                .putExtra("key", et_search.getText().toString())
                                .putExtra("type", 3)
                                .putExtra("actId", getIntent().getStringExtra("actId")),false);
                    } else {
                        AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                                .putExtra("key", et_search.getText().toString())
                                .putExtra("type", 2),false);
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the system's default handling of
            // the search key still runs.
            return false;
        });
        initFlow();

    }

    /**
     * Clears the chips and the list, then reloads both from the history store, so calling it
     * repeatedly never duplicates chips; with no stored history the layout stays empty.
     */
    private void initFlow() {
        flowLayout.removeAllViews();
        histories.clear();
        histories.addAll(SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).getHistory());
        if (histories.size() > 0) {
            TextView[] tv = new TextView[histories.size()];
            // One params object, 28dp tall with a 10dp left and bottom margin, is shared by every
            // chip added below.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ScreenUtils.dip2px(this, 28));
            lp.setMargins(ScreenUtils.dip2px(this, 10), 0, 0, ScreenUtils.dip2px(this, 10));
            for (int i = 0, n = tv.length; i < n; i++) {
                tv[i] = new TextView(this);
                tv[i].setPadding(ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 10), 0);
                tv[i].setTextColor(Color.parseColor("#5C5C5C"));
                tv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv[i].setText(histories.get(i));
                tv[i].setGravity(Gravity.CENTER_VERTICAL);
                tv[i].setLines(1);
                tv[i].setBackgroundResource(R.drawable.round_fff0f5_14);
                flowLayout.addView(tv[i], lp);
            }
            // Listeners are attached in a second pass over the same array; each captures a copy of
            // the index, since a lambda can only capture an effectively final local.
            for (int i = 0, n = tv.length; i < n; i++) {
                int finalI = i;
                tv[i].setOnClickListener(v -> {
                    AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                            .putExtra("key", histories.get(finalI))
                            .putExtra("type", type == 3 ? 3 : 2)
                            .putExtra("actId", getIntent().getStringExtra("actId")), false);
                });
            }
        }
    }

    /**
     * Both ids route here through the binding's debounced listeners.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_del})
    void onClick(View view) {
        switch (view.getId()) {
            // Deletes the stored history, then rebuilds the chips so the screen shows it empty.
            case R.id.iv_del://清空历史搜索
                SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteHistory();
                initFlow();
                break;
            case R.id.tv_cancel:
                AppUtils.finishActivity(activity);
                break;
        }
    }

}
