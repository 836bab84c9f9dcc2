/*
 * Holds the process-wide RestService, built from the API host and interceptors configured through
 * AppContext, and rebuilds it when that configuration changes. It also keeps a per-tag registry of
 * in-flight calls. Pages call markPageAlive first, RestClient adds and removes calls under that
 * tag, and markPageDestroy cancels whatever remains. Every method is synchronized on the class, so
 * the registry and the cached service stay consistent across threads.
 */
package com.bravatro.mall.net;

import android.os.Handler;
import android.os.Looper;

import com.bravatro.mall.net.configs.AppContext;
import com.bravatro.mall.net.configs.ConfigKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 实例（配置的接口地址与拦截器），以及按页面标记管理请求：页面销毁时取消它未完成的请求
 */
public final class RestCreator {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Maps each tag to its calls still in flight; a tag is present only between markPageAlive and
     * markPageDestroy.
     */
    private static final Map<String, List<Call<String>>> PAGE_CALLS = new HashMap<>();
    private static String host;
    private static int interceptorCount;
    private static RestService service;

    /**
     * 按当前配置的接口地址取得（或重建）请求服务
     */
    public static synchronized RestService getRestService() {
        String apiHost = AppContext.getConfiguration(ConfigKeys.API_HOST);
        List<Interceptor> interceptors = AppContext.getConfiguration(ConfigKeys.INTERCEPTOR);
        int count = interceptors == null ? 0 : interceptors.size();
        // The service is rebuilt when none exists yet, when the host string differs, or when the
        // interceptor count differs. For example, an unchanged host with interceptors going from 1
        // to 2 builds a new client with both added in list order, using 30-second connect and read
        // timeouts.
        if (service == null || !apiHost.equals(host) || count != interceptorCount) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            service = new Retrofit.Builder()
                    .baseUrl(apiHost)
                    .client(builder.build())
                    // 回调回到主线程，与设备上一致
                    .callbackExecutor(MAIN::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(RestService.class);
            host = apiHost;
            interceptorCount = count;
        }
        return service;
    }

    /**
     * 页面创建：之后该标记下的请求会被记录
     */
    public static synchronized void markPageAlive(String tag) {
        // Replaces any existing list with an empty one, which drops calls recorded earlier without
        // canceling them.
        PAGE_CALLS.put(tag, new ArrayList<>());
    }

    /**
     * 页面销毁：取消该标记下未完成的请求
     */
    public static synchronized void markPageDestroy(String tag) {
        List<Call<String>> calls = PAGE_CALLS.remove(tag);
        if (calls != null) {
            for (Call<String> call : calls) {
                call.cancel();
            }
        }
    }

    /**
     * 取消该标记下未完成的请求；页面仍然存活，之后的请求照常记录
     */
    public static synchronized void cancelCalls(String tag) {
        // The order matters: destroy cancels and removes the old list, and alive then installs a
        // fresh empty one.
        markPageDestroy(tag);
        markPageAlive(tag);
    }

    static synchronized void addCall(String tag, Call<String> call) {
        List<Call<String>> calls = PAGE_CALLS.get(tag);
        if (calls != null) {
            calls.add(call);
        }
    }

    static synchronized void removeCall(String tag, Call<String> call) {
        List<Call<String>> calls = PAGE_CALLS.get(tag);
        if (calls != null) {
            calls.remove(call);
        }
    }
}
