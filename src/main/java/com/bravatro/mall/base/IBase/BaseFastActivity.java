/*
 * Base for screens that supply only a layout and an initView step. onCreate passes any launch
 * extras to getBundleExtras, sets the layout, binds ButterKnife views, creates the ImmersionBar
 * builder and then calls initView. The status bar helpers finish that builder with init(). The
 * header helpers look up fixed ids from the shared header layout, so they work only after
 * setContentView, and only on a layout that contains those ids.
 */
package com.bravatro.mall.base.IBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.cons.Constants;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 快速搭建页面的基类：子类给出布局和 initView；页面的标题栏用 layout_fast_header（include 进布局），
 * 由 setHeaderTitle、setHeaderImage 设置。
 */
public abstract class BaseFastActivity extends BaseActivity {

    protected Context mContext;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getBundleExtras runs only when the intent carries extras, and before setContentView.
        // Overrides should therefore read values only and not look up views.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        setContentView(getLayoutResId());
        // Binding must come after setContentView so ButterKnife can find the views. initView runs
        // last so subclasses can rely on the bound fields and the builder.
        ButterKnife.bind(this);
        initImmersionBar();
        initView(savedInstanceState);
    }

    /**
     * @return 页面布局
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化页面，在布局绑定之后调用
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 启动页面时带来的参数，有参数时在 setContentView 之前调用
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * 创建沉浸式状态栏的设置，子类在此基础上设置并 init()
     */
    protected void initImmersionBar() {
        // This only creates the builder. Nothing changes on screen until setStatusBar,
        // setTransparentStatusBar or a subclass calls init().
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * 状态栏与 viewId 对应的标题栏连成一体
     *
     * @param darkFont 状态栏文字是否为深色
     */
    protected void setStatusBar(int viewId, boolean darkFont) {
        mImmersionBar.titleBar(viewId).statusBarDarkFont(darkFont).init();
    }

    /**
     * 透明状态栏，viewId 对应的标题栏下移到状态栏之下
     *
     * @param darkFont 状态栏文字是否为深色
     */
    protected void setTransparentStatusBar(int viewId, boolean darkFont) {
        mImmersionBar.transparentStatusBar().titleBar(viewId).statusBarDarkFont(darkFont).init();
    }

    protected void setHeaderTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_header_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题栏左边或右边的图标
     *
     * @param withText true 时放在图标加文字的那一组里（文字由布局给出），false 时只显示图标
     * @param listener 点击事件
     */
    protected void setHeaderImage(Constants.Position position, int resId, boolean withText, View.OnClickListener listener) {
        // Example: LEFT with withText true puts the image on iv_header_text_left and shows
        // ll_header_text_left. It hides iv_header_left and attaches the listener to the whole text
        // group rather than to the image.
        boolean left = position == Constants.Position.LEFT;
        View iconOnly = findViewById(left ? R.id.iv_header_left : R.id.iv_header_right);
        View textGroup = findViewById(left ? R.id.ll_header_text_left : R.id.ll_header_text_right);
        ImageView image = findViewById(withText
                ? (left ? R.id.iv_header_text_left : R.id.iv_header_text_right)
                : (left ? R.id.iv_header_left : R.id.iv_header_right));
        image.setImageResource(resId);
        iconOnly.setVisibility(withText ? View.GONE : View.VISIBLE);
        textGroup.setVisibility(withText ? View.VISIBLE : View.GONE);
        (withText ? textGroup : iconOnly).setOnClickListener(listener);
    }

    /**
     * 不带参数打开 clazz 页面
     */
    protected void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
