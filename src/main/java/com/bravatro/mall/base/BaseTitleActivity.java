/*
 * Builds the same header-plus-content layout as the other base activity, but on top of
 * BaseActivity and with more styling options. onCreate replaces the window content with a vertical
 * container that holds the activity_base header. setContentView(int) inflates the subclass layout
 * beneath the header, binds ButterKnife and registers the activity with MyApplication. It also
 * keeps the ImmersionBar instance, so setThemeBlack can reconfigure the status bar later. Header
 * clicks and the back key go to overridable hooks, and the left icon finishes the activity by
 * default. Colours can be passed either as color resource ids or as strings parsed by
 * Color.parseColor.
 */
package com.bravatro.mall.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.ScreenUtils;

/**
 * 带标题
 */
public abstract class BaseTitleActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layout_top;//头部
    private RelativeLayout layout_title;//导航条
    private ImageButton ibtn_left, ibtn_right;//左右按钮
    private TextView tv_title, tv_left, tv_right;//标题、左右文字

    private LinearLayout linearLayout;
    private ViewGroup viewGroup;//根布局
    /**
     * Created in setContentView and reused by setThemeBlack; it is null before setContentView, so
     * setThemeBlack must only be called after it.
     */
    private ImmersionBar immersionBar;

    private boolean is_black = true;

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // BaseActivity.onCreate runs first, and the content frame is cleared only afterwards, so
        // any view that call places in android.R.id.content is removed.
        super.onCreate(savedInstanceState);

        viewGroup = findViewById(android.R.id.content);
        viewGroup.removeAllViews();

        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(linearLayout);
        // Attached to linearLayout, so the header is its first child and the subclass layout is
        // added below it later.
        LayoutInflater.from(this).inflate(R.layout.activity_base, linearLayout, true);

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

    @Override
    public void setContentView(int layoutId) {
        // Inflates under the header instead of replacing the window content; only this int
        // overload is rerouted, and the setContentView(View) overloads bypass the header.
        LayoutInflater.from(this).inflate(layoutId, linearLayout, true);
        // Must follow inflation so that ButterKnife finds the subclass's annotated views.
        ButterKnife.bind(this);
        MyApplication.addActivities(this);

        // No status bar font colour is set here, unlike in setThemeBlack, which reuses this same
        // instance.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .navigationBarWithKitkatEnable(false)  //是否可以修改虚拟导航栏颜色，默认true
                .init();
        // Because fitsSystemWindows is off, the top padding equal to the status bar height keeps
        // the header below the status bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Independent identity checks; a click on one of the four header controls runs exactly one
        // hook.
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
     */
    public void setOnTitle(String title) {
        // A null title becomes the text "null" through the empty-string concatenation.
        tv_title.setText(title + "");
        layout_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }


    /**
     * 设置黑白风格，默认黑色
     *
     * @param _is_black 是否黑色
     */
    public void setThemeBlack(boolean _is_black) {
        is_black = _is_black;
        // true selects dark status bar text and icons, for a light header, together with a black
        // Flyme font colour; false selects light ones with white. Both branches otherwise repeat
        // the options from setContentView and apply them again with init().
        if (_is_black) {
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(android.R.color.black)
                    .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                    .navigationBarWithKitkatEnable(false)  //是否可以修改虚拟导航栏颜色，默认true
                    .init();
        } else {
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)   //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                    .navigationBarWithKitkatEnable(false)  //是否可以修改虚拟导航栏颜色，默认true
                    .init();
        }
    }

    /**
     * 设置背景色
     *
     * @param color 颜色 如"#ffffff"
     */
    public void setBg(String color) {
        // Color.parseColor accepts forms such as "#ffffff" (opaque white, 0xFFFFFFFF) or
        // "#80ffffff"; a string without the leading hash, such as "ffffff", throws
        // IllegalArgumentException. Only the header's background changes.
        layout_top.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色 如R.color.black_828282
     */
    public void setOnTitleColor(String title, @ColorRes int color) {
        tv_title.setText(title + "");
        // ContextCompat.getColor throws Resources.NotFoundException when the id is not a color
        // resource.
        tv_title.setTextColor(ContextCompat.getColor(this, color));
        layout_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题颜色
     *
     * @param title 标题
     * @param color 颜色 如"#ffffff"
     */
    public void setOnTitleColor(String title, String color) {
        tv_title.setText(title + "");
        // Parsed by the same rules as setBg, so a malformed string throws before the title bar is
        // made visible.
        tv_title.setTextColor(Color.parseColor(color));
        layout_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * 左按钮
     *
     * @param ico 图标
     */
    public void setIBtnLeft(int ico) {
        // This leaves tv_left untouched; the left icon and the left text each report clicks to
        // their own hook.
        ibtn_left.setVisibility(View.VISIBLE);
        ibtn_left.setImageResource(ico);
    }

    /**
     * 右边按钮
     */
    public void setIBtnRight(int ico) {
        ibtn_right.setVisibility(View.VISIBLE);
        ibtn_right.setImageResource(ico);
    }

    /**
     * 左文字
     */
    public void setLeft(String left) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left + "");
    }

    /**
     * 左文字
     */
    public void setLeft(String left, @ColorRes int color) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left + "");
        tv_left.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * 左文字
     *
     * @param left  文字
     * @param color 颜色 如"#ffffff"
     */
    public void setLeft(String left, String color) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left + "");
        // A malformed colour string throws here, after the text has already been shown and set.
        tv_left.setTextColor(Color.parseColor(color));
    }

    /**
     * 右文字
     */
    public void setRight(String right) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right + "");
    }

    /**
     * 右文字
     */
    public void setRight(String right, @ColorRes int color) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right + "");
        tv_right.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * 右文字
     *
     * @param right 文字
     * @param color 颜色 如"#ffffff"
     */
    public void setRight(String right, String color) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right + "");
        // The same parsing rule applies as in setBg; the right text stays visible even if parsing
        // fails.
        tv_right.setTextColor(Color.parseColor(color));
    }

    /**
     * 系统点击返回按钮事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back runs the left-button action and is consumed here, so the default back
                // handling does not follow.
                onClickILeft();//系统返回等同于左按钮事件
                return true;
        }
        // Only KEYCODE_BACK is intercepted; every other key is passed on to the superclass.
        return super.onKeyDown(keyCode, event);
    }

}
