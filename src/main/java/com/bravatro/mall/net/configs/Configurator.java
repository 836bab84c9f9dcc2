/*
 * Keeps the app's settings in one static map keyed by ConfigKeys, filled through chained with*
 * setters on a lazily created singleton. Setup code calls the setters in any order and then calls
 * configure(), which sets CONFIG_READ to true. getConfiguration throws until that has happened.
 * Interceptors collect in a static list, and that list is stored under INTERCEPTOR.
 */
package com.bravatro.mall.net.configs;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;

public class Configurator {

    private static final HashMap<Object, Object> APP_CONFIGS = new HashMap<>();
    /**
     * new Handler() binds to the Looper of the thread that first initializes this class and fails
     * if that thread has none, so first use belongs on a Looper thread such as the main thread.
     */
    private static final Handler HANDLER = new Handler();
    private static final ArrayList<Interceptor> INTERCEPTORS = new ArrayList<>();


    /**
     * Seeding CONFIG_READ with false lets checkConfiguration unbox a Boolean; without this seed
     * the cast would meet null.
     */
    private Configurator() {
        APP_CONFIGS.put(ConfigKeys.CONFIG_READ, false);
        APP_CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    /**
     * 内部类持有者：用于保证单例模式
     * 首次调用 getInstance 时内部类才会加载，由类加载保证线程安全
     */
    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

    /**
     * 获取 Configurator 单例
     */
    static Configurator getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * 获取配置属性列表
     */
    final HashMap<Object, Object> getLatteConfigs() {
        // Returns the live map, so reads through it skip the ready check and writes change the
        // shared settings.
        return APP_CONFIGS;
    }

    /**
     * 完成配置
     */
    public final void configure() {
        // Setters still write after this; configure only marks the map as ready for
        // getConfiguration.
        APP_CONFIGS.put(ConfigKeys.CONFIG_READ, true);
    }


    /**
     * 添加API地址
     */
    public final Configurator withApiHost(String host) {
        APP_CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }


    /**
     * 设置加载延迟
     */
    public final Configurator withLoaderDelayed(long delayed) {
        // The value is stored as a boxed Long, so a reader must ask for Long, not Integer.
        APP_CONFIGS.put(ConfigKeys.LOADER_DELAYED, delayed);
        return this;
    }

    /**
     * 设置拦截器
     */
    public final Configurator withInterceptor(Interceptor interceptor) {
        // Each call appends, duplicates included, and the same list object is stored again, so the
        // INTERCEPTOR entry reflects every addition.
        INTERCEPTORS.add(interceptor);
        APP_CONFIGS.put(ConfigKeys.INTERCEPTOR, INTERCEPTORS);
        return this;
    }

    /**
     * 设置拦截器
     */
    public final Configurator withInterceptors(ArrayList<Interceptor> interceptor) {
        INTERCEPTORS.addAll(interceptor);
        APP_CONFIGS.put(ConfigKeys.INTERCEPTOR, INTERCEPTORS);
        return this;
    }

    /**
     * 设置微信appid
     */
    public final Configurator withWeChatAppId(String appId) {
        APP_CONFIGS.put(ConfigKeys.WE_CHAT_APP_ID, appId);
        return this;
    }

    /**
     * 设置微信appSecret
     */
    public final Configurator withWeChatAppSecret(String appSecret) {
        APP_CONFIGS.put(ConfigKeys.WE_CHAT_APP_SECRET, appSecret);
        return this;
    }

    /**
     * 配置支持Activity
     */
    public final Configurator withActivity(Activity activity) {
        APP_CONFIGS.put(ConfigKeys.ACTIVITY, activity);
        return this;
    }


    /**
     * 设置Javascript名
     */
    public Configurator withJavascriptInterface(String name) {
        APP_CONFIGS.put(ConfigKeys.JAVASCRIPT_INTERFACE, name);
        return this;
    }

    /**
     * 设置网页域名
     */
    public Configurator withWebHost(String host) {
        APP_CONFIGS.put(ConfigKeys.WEB_HOST, host);
        return this;
    }


    /**
     * 判断配置是否完成
     */
    private void checkConfiguration() {
        final boolean isReady = (boolean) APP_CONFIGS.get(ConfigKeys.CONFIG_READ);
        if (!isReady) {
            throw new RuntimeException("Configuration is not ready,call configure");
        }
    }

    /**
     * 获取配置属性
     */
    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        checkConfiguration();
        // For example, getConfiguration(ConfigKeys.API_HOST) before configure() throws; afterwards
        // it returns the host string, or null if withApiHost was never called. A wrong T fails
        // with ClassCastException at the caller's assignment, not here.
        return (T) APP_CONFIGS.get(key);
    }
}
