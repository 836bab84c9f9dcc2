/*
 * Sets up app-wide state and holds it. onCreate stores the single instance, hands the API host and
 * the WeChat credentials to AppContext, then creates and registers the WeChat API handle.
 * getSQLHelper builds its helper on first use. The static activity list lets exit finish every
 * tracked screen in one call.
 */
package com.bravatro.mall;

import android.app.Activity;
import android.app.Application;

import com.bravatro.mall.db.SQLHelper;
import com.bravatro.mall.net.configs.AppContext;
import com.bravatro.mall.net.configs.NetApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

    //微信
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * 接口地址：系统属性 mall.api_host 指向别处时用它（测试与启动时指向本机的服务替身），否则用 NetApi.BASE_URL
     */
    public static final String API_HOST_PROPERTY = "mall.api_host";

    /**
     * This stays null until onCreate has run, so code that runs before the Application is created
     * must not use it.
     */
    public static IWXAPI iwxapi;

    private static MyApplication instance;
    /**
     * This list is shared by every caller through the static methods. Entries are removed only by
     * exit.
     */
    private static final List<Activity> activities = new LinkedList<>();
    private SQLHelper sqlHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this)
                .withApiHost(System.getProperty(API_HOST_PROPERTY, NetApi.BASE_URL))
                .withWeChatAppId(WX_APP_ID)
                .withWeChatAppSecret(WX_APP_SECRET)
                .configure();
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        iwxapi.registerApp(WX_APP_ID);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public SQLHelper getSQLHelper() {
        // The first call creates the helper with this Application as its context, and every later
        // call returns that same object.
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(this);
        }
        return sqlHelper;
    }

    /**
     * 添加Activity，退出时统一关闭
     */
    public static void addActivities(Activity activity) {
        // The contains check keeps an activity from being tracked twice, so exit finishes each
        // screen once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after finishing so it holds no finished activities. Activities added
        // later start a new list.
        activities.clear();
    }
}
