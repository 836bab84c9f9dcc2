/*
 * Provides a base FragmentActivity that places every screen's layout beneath a shared header with
 * a title, left and right icons, and left and right texts. onCreate replaces the window content
 * with a vertical LinearLayout that holds the inflated activity_base header. The overridden
 * setContentView(int) then inflates the subclass layout into the same container, binds
 * ButterKnife, registers the activity with MyApplication and configures the status bar through
 * ImmersionBar. Clicks on the four header controls and the back key go to overridable hooks; by
 * default only the left icon acts, finishing the activity. Subclasses must call super.onCreate
 * before setContentView, because the container is created there.
 */
package com.bravatro.mall.base;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;

/**
 * Base基类（有导航栏）
 */
@SuppressLint("RegisterActivity")
public class Base1Activity extends FragmentActivity implements View.OnClickListener {

    /**
     * Header views are looked up from activity_base in onCreate; the setters below only ever make
     * them visible, never hide them.
     */
    private LinearLayout layout_top;//头部
    private RelativeLayout layout_title;//导航条
    private ImageButton ibtn_left, ibtn_right;//左右按钮
    private TextView tv_title, tv_left, tv_right;//标题、左右文字

    /**
     * Vertical container that holds the header first and, after setContentView, the subclass
     * layout beneath it; it is null until onCreate has run.
     */
    private LinearLayout linearLayout;
    private ViewGroup viewGroup;//根布局

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewGroup = findViewById(android.R.id.content);
        // The window's content frame is emptied so that only the header-plus-content container
        // built here is shown.
        viewGroup.removeAllViews();

        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(linearLayout);
        // With attachToRoot true the header becomes the first child of linearLayout, so the layout
        // added later by setContentView stacks under it.
        LayoutInflater.from(Base1Activity.this).inflate(R.layout.activity_base, linearLayout, true);

        layout_top = findViewById(R.id.layout_top);
        layout_title = findViewById(R.id.layout_title);
        ibtn_left = findViewById(R.id.ibtn_base_left);
        ibtn_right = findViewById(R.id.ibtn_base_right);
        tv_left = findViewById(R.id.tv_base_left);
        tv_right = findViewById(R.id.tv_base_right);
        tv_title = findViewById(R.id.tv_base_title);

        //监听事件
        ibtn_left.setOnClickListener(this);
        // All four controls share this activity as their listener; onClick tells them apart by
        // reference.
        ibtn_right.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    /**
     * Only this int overload is rerouted into the container under the header; the
     * setContentView(View) overloads go straight to the framework and bypass this container and
     * its header.
     */
    @Override
    public void setContentView(int layoutId) {
        LayoutInflater.from(Base1Activity.this).inflate(layoutId, linearLayout, true);
        // Binding must come after inflation, because ButterKnife looks the annotated views up in
        // the hierarchy that exists at this point.
        ButterKnife.bind(this);
        //添加Activity管理
        MyApplication.addActivities(this);
        // 初始化沉浸式
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .statusBarDarkFont(false)
                .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .navigationBarWithKitkatEnable(false)  //是否可以修改虚拟导航栏颜色，默认true
                .init();
        // Because fitsSystemWindows is off, the header gets top padding equal to the status bar
        // height, which keeps its title and buttons below the status bar instead of under it.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(Base1Activity.this), 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The checks compare view identity and are independent; each header control matches
        // exactly one branch, so one hook runs per click.
        if (v == ibtn_left) {
            this.onClickILeft();//左按钮
        }
        if (v == ibtn_right) {
            this.onClickIRight();//右按钮
        }
        if (v == tv_left) {
            this.onClickLeft();//左文字
        }
        if (v == tv_right) {
            this.onClickRight();//右文字
        }
    }

    /**
     * Default left-icon action, also reached from the back key, so overriding it changes both.
     */
    public void onClickILeft() {
        AppUtils.finishActivity(this);
    }

    public void onClickIRight() {
    }

    public void onClickLeft() {
    }

    public void onClickRight() {
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setOnTitle(String title) {
        // Appending an empty string turns a null title into the text "null" instead of an empty
        // label; every text setter here uses the same idiom.
        tv_title.setText(title + "");
        layout_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题颜色
     *
     * @param title 标题
     * @param color 颜色 如R.color.black_828282
     */
    public void setOnTitleColor(String title, @ColorRes int color) {
        tv_title.setText(title + "");
        // ContextCompat.getColor resolves the resource id to an ARGB value; an id that is not a
        // color resource throws Resources.NotFoundException.
        tv_title.setTextColor(ContextCompat.getColor(this, color));
        layout_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * 左按钮
     *
     * @param ico 图标
     */
    public void setIBtnLeft(@DrawableRes int ico) {
        // This leaves tv_left untouched; the left icon and the left text each report clicks to
        // their own hook.
        ibtn_left.setVisibility(View.VISIBLE);
        ibtn_left.setImageResource(ico);
    }

    /**
     * 右边按钮
     *
     * @param ico 图标
     */
    public void setIBtnRight(@DrawableRes int ico) {
        ibtn_right.setVisibility(View.VISIBLE);
        ibtn_right.setImageResource(ico);
    }

    /**
     * 左文字
     *
     * @param left 文字
     */
    public void setLeft(String left) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left + "");
    }

    /**
     * 左文字
     *
     * @param left  文字
     * @param color 颜色 如R.color.black_828282
     */
    public void setLeft(String left, @ColorRes int color) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left + "");
        tv_left.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * 右文字
     *
     * @param right 文字
     */
    public void setRight(String right) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right + "");
    }

    /**
     * @param right 文字
     * @param color 颜色 如R.color.black_828282
     */
    public void setRight(String right, @ColorRes int color) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right + "");
        tv_right.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * 系统点击返回按钮事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key runs the left-button action and is consumed here, so the default
                // back handling does not follow.
                onClickILeft();//系统返回等同于左按钮事件
                return true;
        }
        // Only KEYCODE_BACK is intercepted; every other key gets the framework handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every call resets the shared Resources to a default Configuration, which sets the font scale
     * back to 1.0, so text sized in sp ignores the user's system font size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

}
