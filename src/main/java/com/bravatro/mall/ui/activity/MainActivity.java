/*
 * Hosts the shop's main screen: a five-tab bottom bar whose clicks swap fragments in
 * R.id.container_main, and a left drawer that lists goods categories. Startup binds the views,
 * shows the home tab, builds the drawer list, and may open a goods page from an id found in the
 * clipboard. It then registers LiveEventBus observers and sends the version and category requests.
 * The IRequest callbacks for those requests are empty; the observers parse the JSON that arrives
 * on the matching keys. The selected tab index, the drawer open flag and the pending category
 * search are fields shared by the click handlers, the drawer listener and the observers.
 */
package com.bravatro.mall.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.MyApplication;
import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseActivity;
import com.bravatro.mall.bean.BannerBean;
import com.bravatro.mall.bean.VersionBean;
import com.bravatro.mall.bean.cate.CateBean;
import com.bravatro.mall.bean.cate.CateResultBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.HLLHttpUtils;
import com.bravatro.mall.net.RestCreator;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.result.BaseDataResponse;
import com.bravatro.mall.ui.activity.goods.GoodsDetailsActivity;
import com.bravatro.mall.ui.activity.login.LoginActivity;
import com.bravatro.mall.ui.adapter.CateAdapter;
import com.bravatro.mall.ui.fragment.CarFragment;
import com.bravatro.mall.ui.fragment.CateFragment;
import com.bravatro.mall.ui.fragment.HomeFragment;
import com.bravatro.mall.ui.fragment.HuJingFragment;
import com.bravatro.mall.ui.fragment.MineFragment;
import com.bravatro.mall.utils.AppUtils;
import com.bravatro.mall.utils.GlideUtils;
import com.bravatro.mall.utils.MyToast;
import com.bravatro.mall.weight.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * HomeFragment reaches the drawer through the OnCateLinstener interface, by calling openCate on
 * this activity.
 */
public class MainActivity extends BaseActivity implements HomeFragment.OnCateLinstener {

    /**
     * Used as the tag for every request this page sends and as the page key for RestCreator's
     * alive and destroy marks.
     */
    private static final String TAG = MainActivity.class.getName();
    private Activity activity;
    private ImmersionBar immersionBar;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.layout_tab2)
    LinearLayout layout_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.layout_tab3)
    LinearLayout layout_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.iv_tab4)
    ImageView iv_tab4;
    @BindView(R.id.layout_tab4)
    LinearLayout layout_tab4;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;
    @BindView(R.id.iv_tab5)
    ImageView iv_tab5;
    @BindView(R.id.layout_tab5)
    LinearLayout layout_tab5;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.rv_cate)
    RecyclerView rv_cate;
    /**
     * Mirrors the drawer's real state. Only the drawer listener writes it, and the back key,
     * openCate and the category click read it.
     */
    private boolean isOpen = false;
    @BindView(R.id.iv_img_cate)
    ImageView iv_img_cate;
    /**
     * Hold the last child category picked in the drawer until onDrawerClosed passes them to
     * SearchResultActivity.
     */
    private String cateName, cateId, country_id;
    /**
     * Set by a category click and cleared on each drawer close, so a close without a pick does not
     * start a search.
     */
    private boolean isSearch = false;
    /**
     * Selected tab, 0 to 4. setSelection reads it, so it must be assigned before each call.
     */
    private int index;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Each fragment stays null until its tab is first shown; after that it is kept and only hidden
     * or shown.
     */
    private HomeFragment homeFragment;
    private CateFragment cateFragment;
    private HuJingFragment jingFragment;
    private CarFragment carFragment;
    private MineFragment mineFragment;

    private MediaPlayer mMediaPlayer;
    private CateAdapter cateAdapter;
    private BannerBean cateBanner;
    /**
     * Shared with CateAdapter by reference, so the category observer refills this same list
     * instead of replacing it.
     */
    private List<CateBean> cates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // Paired with markPageDestroy in onDestroy, using the same TAG.
        RestCreator.markPageAlive(TAG);
        MyApplication.addActivities(this);
        // Must run before initView, which touches the bound tab views and the drawer.
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        fragmentManager = getSupportFragmentManager();

        // Created before initView because the tab clicks restart this sound.
        mMediaPlayer = MediaPlayer.create(activity, R.raw.ring1);
        initView();
    }

    private void initView() {
        // Locked closed, so a swipe cannot open the drawer. openCate can still open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                if (isSearch) {
                    AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                            .putExtra("key", cateName)
                            .putExtra("cateId", cateId)
                            .putExtra("country_id", country_id)
                            .putExtra("type", 1), false);
                }
                isSearch = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Start on the home tab.
        index = 0;
        setSelection();
        // Creates cateAdapter before getCate runs, so the category observer always finds an
        // adapter to notify.
        initDrawer();

        // Reading the clipboard can throw, for example when it holds no text item. The catch
        // swallows that and startup goes on.
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String tokenStr = cmb.getPrimaryClip().getItemAt(0).getText().toString();

            // Whatever AppUtils.getInsideString extracts from the clip text is taken as a goods
            // id. An empty result skips the jump.
            String goodsId = AppUtils.getInsideString(tokenStr);
            if (!TextUtils.isEmpty(goodsId)) {
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsId), false);
                // Clears the clipboard so the same id does not reopen the goods page on the next
                // launch.
                cmb.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception e) {

        }

        // Registers the observers that handle the version and category results, so it runs before
        // the two requests below.
        httpBack();
        checkVersion();
        getCate();
    }

    /**
     * Each case repaints every icon and label for the picked tab, animates it, restarts the click
     * sound, then sets index and calls setSelection. Tab 1 has no label view, so only labels 2 to
     * 5 are recolored.
     */
    @OnClick({R.id.iv_tab1, R.id.layout_tab2, R.id.layout_tab3, R.id.layout_tab4, R.id.layout_tab5})
    void onClick(View view) {
        ScaleAnimation scaleAnimation = null;
        switch (view.getId()) {
            case R.id.iv_tab1:
                iv_tab1.setImageResource(R.mipmap.ic_tab1_sel);
                iv_tab2.setImageResource(R.mipmap.ic_tab2);
                iv_tab3.setImageResource(R.mipmap.ic_tab3);
                iv_tab4.setImageResource(R.mipmap.ic_tab4);
                iv_tab5.setImageResource(R.mipmap.ic_tab5);
                tv_tab2.setTextColor(Color.parseColor("#494949"));
                tv_tab3.setTextColor(Color.parseColor("#494949"));
                tv_tab4.setTextColor(Color.parseColor("#494949"));
                tv_tab5.setTextColor(Color.parseColor("#494949"));
                scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
                iv_tab1.startAnimation(scaleAnimation);

                // Calling stop and then prepareAsync replays the sound from the start.
                // preparedListener starts playback once it is ready. An IllegalStateException from
                // the player is only logged, so the tab still switches.
                try {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.setOnPreparedListener(preparedListener);
                    mMediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                index = 0;
                setSelection();

                break;
            case R.id.layout_tab2:
                iv_tab1.setImageResource(R.mipmap.ic_tab1);
                iv_tab2.setImageResource(R.mipmap.ic_tab2_sel);
                iv_tab3.setImageResource(R.mipmap.ic_tab3);
                iv_tab4.setImageResource(R.mipmap.ic_tab4);
                iv_tab5.setImageResource(R.mipmap.ic_tab5);
                tv_tab2.setTextColor(Color.parseColor("#CB0A0A"));
                tv_tab3.setTextColor(Color.parseColor("#494949"));
                tv_tab4.setTextColor(Color.parseColor("#494949"));
                tv_tab5.setTextColor(Color.parseColor("#494949"));
                scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
                layout_tab2.startAnimation(scaleAnimation);

                try {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.setOnPreparedListener(preparedListener);
                    mMediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                index = 1;
                setSelection();
                break;
            case R.id.layout_tab3:
                iv_tab1.setImageResource(R.mipmap.ic_tab1);
                iv_tab2.setImageResource(R.mipmap.ic_tab2);
                iv_tab3.setImageResource(R.mipmap.ic_tab3_sel);
                iv_tab4.setImageResource(R.mipmap.ic_tab4);
                iv_tab5.setImageResource(R.mipmap.ic_tab5);
                tv_tab2.setTextColor(Color.parseColor("#494949"));
                tv_tab3.setTextColor(Color.parseColor("#CB0A0A"));
                tv_tab4.setTextColor(Color.parseColor("#494949"));
                tv_tab5.setTextColor(Color.parseColor("#494949"));
                scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
                layout_tab3.startAnimation(scaleAnimation);

                try {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.setOnPreparedListener(preparedListener);
                    mMediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                index = 2;
                setSelection();
                break;
            case R.id.layout_tab4:
                // Tabs 4 and 5 need the stored "is_login" flag. Without it, LoginActivity opens
                // and the current tab, icons and index stay unchanged.
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    iv_tab1.setImageResource(R.mipmap.ic_tab1);
                    iv_tab2.setImageResource(R.mipmap.ic_tab2);
                    iv_tab3.setImageResource(R.mipmap.ic_tab3);
                    iv_tab4.setImageResource(R.mipmap.ic_tab4_sel);
                    iv_tab5.setImageResource(R.mipmap.ic_tab5);
                    tv_tab2.setTextColor(Color.parseColor("#494949"));
                    tv_tab3.setTextColor(Color.parseColor("#494949"));
                    tv_tab4.setTextColor(Color.parseColor("#CB0A0A"));
                    tv_tab5.setTextColor(Color.parseColor("#494949"));
                    scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
                    layout_tab4.startAnimation(scaleAnimation);

                    try {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                        }
                        mMediaPlayer.setOnPreparedListener(preparedListener);
                        mMediaPlayer.prepareAsync();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    index = 3;
                    setSelection();
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
                break;
            case R.id.layout_tab5:
                if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                    iv_tab1.setImageResource(R.mipmap.ic_tab1);
                    iv_tab2.setImageResource(R.mipmap.ic_tab2);
                    iv_tab3.setImageResource(R.mipmap.ic_tab3);
                    iv_tab4.setImageResource(R.mipmap.ic_tab4);
                    iv_tab5.setImageResource(R.mipmap.ic_tab5_sel);
                    tv_tab2.setTextColor(Color.parseColor("#494949"));
                    tv_tab3.setTextColor(Color.parseColor("#494949"));
                    tv_tab4.setTextColor(Color.parseColor("#494949"));
                    tv_tab5.setTextColor(Color.parseColor("#CB0A0A"));
                    scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
                    layout_tab5.startAnimation(scaleAnimation);

                    try {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                        }
                        mMediaPlayer.setOnPreparedListener(preparedListener);
                        mMediaPlayer.prepareAsync();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    index = 4;
                    setSelection();
                } else {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
                }
                break;
        }
    }

    /**
     * A child click only records the pick and closes the drawer. The search itself is started from
     * onDrawerClosed.
     */
    private void initDrawer() {
        rv_cate.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv_cate.setNestedScrollingEnabled(false);
        cateAdapter = new CateAdapter(activity, cates, (view, groupPosition, childPosition) -> {
            isSearch = true;
            // Example: groupPosition 1 and childPosition 2 take the name and id from
            // cates.get(1).getChild_cate().get(2), and country_id comes from group 1 itself.
            cateName = cates.get(groupPosition).getChild_cate().get(childPosition).getName();
            cateId = cates.get(groupPosition).getChild_cate().get(childPosition).getId();
            country_id = cates.get(groupPosition).getId();

            // If the drawer is not open, nothing closes it here, so isSearch stays set until the
            // next close.
            if (isOpen) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        rv_cate.setAdapter(cateAdapter);
    }

    /**
     * Runs when prepareAsync completes and starts the restarted click sound.
     */
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mMediaPlayer.start(); // 播放音频。
        }
    };

    /**
     * Hides every fragment that exists, then adds the selected one on its first use or shows it.
     * Fragments are never removed, so each tab keeps its state across switches. An index outside 0
     * to 4 leaves all of them hidden.
     */
    private void setSelection() {
        // 开启一个Fragment事务
        fragmentTransaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        if (homeFragment != null)
            fragmentTransaction.hide(homeFragment);
        if (mineFragment != null)
            fragmentTransaction.hide(mineFragment);
        if (jingFragment != null)
            fragmentTransaction.hide(jingFragment);
        if (carFragment != null)
            fragmentTransaction.hide(carFragment);
        if (cateFragment != null)
            fragmentTransaction.hide(cateFragment);
        // Index to tab: 0 home, 1 categories, 2 HuJing, 3 car, 4 mine. This matches the order of
        // the bottom bar in onClick.
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.container_main, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                if (cateFragment == null) {
                    cateFragment = new CateFragment();
                    fragmentTransaction.add(R.id.container_main, cateFragment);
                } else {
                    fragmentTransaction.show(cateFragment);
                }
                break;
            case 2:
                if (jingFragment == null) {
                    jingFragment = new HuJingFragment();
                    fragmentTransaction.add(R.id.container_main, jingFragment);
                } else {
                    fragmentTransaction.show(jingFragment);
                }
                break;
            case 3:
                if (carFragment == null) {
                    carFragment = new CarFragment();
                    fragmentTransaction.add(R.id.container_main, carFragment);
                } else {
                    fragmentTransaction.show(carFragment);
                }
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.container_main, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * The response is handled by the "api/goods/cates" observer in httpBack; these callbacks do
     * nothing.
     */
    private void getCate() {
        HLLHttpUtils.cate(TAG, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Sends type 1 and the installed version name. The reply is handled by the "api/version/index"
     * observer.
     */
    private void checkVersion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("version", AppUtils.getAppVersionName(activity));
        HLLHttpUtils.version(TAG, map, new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    /**
     * Shows a centered dialog with the release notes in a WebView. Cancel only dismisses it.
     * Confirm opens getDownload_url in a browser, then dismisses.
     */
    private void showUpdateVersion(VersionBean versionBean) {
        View view = getLayoutInflater().inflate(R.layout.dialog_vsersion, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        WebView webView = view.findViewById(R.id.webView);
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_confirm = view.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_dialog_confirm.setOnClickListener(view1 -> {
            AppUtils.toBrowse(activity, versionBean.getDownload_url());
            dialog.dismiss();
        });

        // The notes are wrapped by AppUtils.getHtmlContent before loading.
        String content = AppUtils.getHtmlContent(versionBean.getContent());

        // The base URL is what relative links and images in the HTML are resolved against.
        webView.loadDataWithBaseURL("http://www.shop.example/",
                content, "text/html", "UTF-8", null);
    }

    /**
     * Each observer is bound to this activity's lifecycle through observe(this, ...), so events
     * reach it only while the activity is alive.
     */
    private void httpBack() {
        // Same repaint as the tab 1 click, but without the sound.
        LiveEventBus.get("to_home", String.class).observe(this, s -> {
            iv_tab1.setImageResource(R.mipmap.ic_tab1_sel);
            iv_tab2.setImageResource(R.mipmap.ic_tab2);
            iv_tab3.setImageResource(R.mipmap.ic_tab3);
            iv_tab4.setImageResource(R.mipmap.ic_tab4);
            iv_tab5.setImageResource(R.mipmap.ic_tab5);
            tv_tab2.setTextColor(Color.parseColor("#494949"));
            tv_tab3.setTextColor(Color.parseColor("#494949"));
            tv_tab4.setTextColor(Color.parseColor("#494949"));
            tv_tab5.setTextColor(Color.parseColor("#494949"));
            ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
            iv_tab1.startAnimation(scaleAnimation);

            index = 0;
            setSelection();
        });

        // Selects tab 3 (index 2) the way its click does, without the sound.
        LiveEventBus.get("to_jingpin", String.class).observe(this, s -> {
            iv_tab1.setImageResource(R.mipmap.ic_tab1);
            iv_tab2.setImageResource(R.mipmap.ic_tab2);
            iv_tab3.setImageResource(R.mipmap.ic_tab3_sel);
            iv_tab4.setImageResource(R.mipmap.ic_tab4);
            iv_tab5.setImageResource(R.mipmap.ic_tab5);
            tv_tab2.setTextColor(Color.parseColor("#494949"));
            tv_tab3.setTextColor(Color.parseColor("#CB0A0A"));
            tv_tab4.setTextColor(Color.parseColor("#494949"));
            tv_tab5.setTextColor(Color.parseColor("#494949"));
            ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(activity, R.anim.scale);
            layout_tab3.startAnimation(scaleAnimation);

            index = 2;
            setSelection();
        });

        // Login-gated like the tab 4 click, but it neither animates nor plays the sound.
        LiveEventBus.get("to_car", String.class).observe(this, s -> {
            if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                iv_tab1.setImageResource(R.mipmap.ic_tab1);
                iv_tab2.setImageResource(R.mipmap.ic_tab2);
                iv_tab3.setImageResource(R.mipmap.ic_tab3);
                iv_tab4.setImageResource(R.mipmap.ic_tab4_sel);
                iv_tab5.setImageResource(R.mipmap.ic_tab5);
                tv_tab2.setTextColor(Color.parseColor("#494949"));
                tv_tab3.setTextColor(Color.parseColor("#494949"));
                tv_tab4.setTextColor(Color.parseColor("#CB0A0A"));
                tv_tab5.setTextColor(Color.parseColor("#494949"));

                index = 3;
                setSelection();
            } else {
                AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), false);
            }
        });

        // The dialog appears only when the code is "1" and data is present. Any other code, or
        // null data, shows nothing.
        LiveEventBus.get("api/version/index", String.class).observe(this,
                s -> {
                    BaseDataResponse<VersionBean> versionResponse =
                            JSON.parseObject(s,
                                    new TypeReference<BaseDataResponse<VersionBean>>() {
                                    });

                    if (versionResponse.getCode().equals("1")) {
                        if (versionResponse.getData() != null) {
                            showUpdateVersion(versionResponse.getData());
                        }
                    }
                });

        LiveEventBus.get("api/goods/cates", String.class).observe(this,
                s -> {
                    BaseDataResponse<CateResultBean> cateResponse =
                            JSON.parseObject(s,
                                    new TypeReference<BaseDataResponse<CateResultBean>>() {
                                    });

                    // Categories and banner are updated independently. A response with only one of
                    // them leaves the other as it was.
                    if (cateResponse.getData() != null) {

                        if (cateResponse.getData().getCate() != null) {
                            // Clear and addAll keep the list instance CateAdapter holds, so
                            // notifyDataSetChanged redraws the new items.
                            cates.clear();
                            cates.addAll(cateResponse.getData().getCate());
                            cateAdapter.notifyDataSetChanged();
                        }

                        if (cateResponse.getData().getBanner() != null) {
                            cateBanner = cateResponse.getData().getBanner();
                            GlideUtils.glideLoad(activity, cateBanner.getImg(), iv_img_cate);
                        }
                    }
                });
    }

    /**
     * True during the window after the first back press, when a second press exits.
     */
    private boolean isExit = false;
    /**
     * Message 0 ends the double-back window. exit posts it with a 2000 ms delay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0) {
                isExit = false;
            }

        }
    };

    /**
     * The first press sets isExit, shows the "press again" toast, and returns false. A press
     * before message 0 arrives calls MyApplication.exit. Example: presses at 0 s and 1.5 s exit
     * the app; a second press at 2.5 s only shows the toast again.
     */
    private boolean exit() {
        if (!isExit) {
            isExit = true;
            MyToast.showCenterShort(activity, "再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
            return false;
        } else {
            MyApplication.exit();
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open drawer takes the back press: it closes, and the app does not exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOpen) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                return false;
            } else {
                return exit();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void openCate() {
        if (!isOpen) {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 16 posts "to_car", which goes through the same login-gated switch to the car
        // tab as the observer above.
        if (resultCode == 16) {
            LiveEventBus.get("to_car").post("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the markPageAlive call in onCreate.
        RestCreator.markPageDestroy(TAG);
        // Releases the player and sets the field to null, so nothing touches a released
        // MediaPlayer.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
