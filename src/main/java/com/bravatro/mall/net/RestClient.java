/*
 * Builds one HTTP request from the builder's values and sends it through the shared RestService
 * from RestCreator. At send time, params() merges the saved token with the caller's non-null
 * parameters. post and get send these as form fields or query parameters, and upload sends them as
 * multipart text parts next to the file. request() calls onRequestStart, records the call under
 * the page tag so the page's destruction can cancel it, and enqueues it. It then hands responses
 * and failures to RequestCallbacks, except failures of calls that were canceled.
 */
package com.bravatro.mall.net;

import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.net.callback.IError;
import com.bravatro.mall.net.callback.IFailure;
import com.bravatro.mall.net.callback.IRequest;
import com.bravatro.mall.net.callback.ISuccess;
import com.bravatro.mall.net.callback.RequestCallbacks;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 一次接口请求：builder() 设置地址、页面标记、参数或文件与回调，build() 后 post()、get() 或 upload()。
 * 每个请求都带上已保存的登录 token。
 */
public class RestClient {

    private final String URL;
    private final String TAG;
    /**
     * This is the same map object the caller passed to Builder.params, and it is read at send
     * time, so entries changed before post() are sent.
     */
    private final HashMap<String, Object> PARAMS;
    private final File FILE;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;
    private final IRequest REQUEST;

    private RestClient(Builder builder) {
        this.URL = builder.url;
        this.TAG = builder.tag;
        this.PARAMS = builder.params;
        this.FILE = builder.file;
        this.SUCCESS = builder.success;
        this.ERROR = builder.error;
        this.FAILURE = builder.failure;
        this.REQUEST = builder.request;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 参数加上 token，去掉空值
     */
    private Map<String, Object> params() {
        // Example: saved token abc and PARAMS {page=1, kw=null, token=x} give {token=x, page=1}.
        // Null values are dropped, and a caller's token entry overrides the saved one because it
        // is put later.
        Map<String, Object> params = new HashMap<>();
        // The token is read from preferences on every send, so a token saved or cleared between
        // two requests takes effect on the next one.
        String token = DBSharedPreferences.getPreferences().getResultString("token", "");
        if (token != null && !token.isEmpty()) {
            params.put("token", token);
        }
        if (PARAMS != null) {
            for (Map.Entry<String, Object> entry : PARAMS.entrySet()) {
                if (entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return params;
    }

    public final void post() {
        request(RestCreator.getRestService().post(URL, params()));
    }

    public final void get() {
        request(RestCreator.getRestService().get(URL, params()));
    }

    public final void upload() {
        // Needs a file set through Builder.file. The file travels as a form part named file,
        // carrying the file's own name and a multipart form-data media type.
        RequestBody body = RequestBody.create(FILE, MediaType.parse(MultipartBody.FORM.toString()));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", FILE.getName(), body);
        Map<String, RequestBody> fields = new HashMap<>();
        for (Map.Entry<String, Object> entry : params().entrySet()) {
            // Every parameter, token included, becomes its own text part through String.valueOf;
            // for example, Integer 2 is sent as the text 2.
            fields.put(entry.getKey(), RequestBody.create(String.valueOf(entry.getValue()), MultipartBody.FORM));
        }
        request(RestCreator.getRestService().upload(URL, part, fields));
    }

    private void request(Call<String> call) {
        // onRequestStart fires before the call is queued, on the thread that called post, get or
        // upload.
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        if (TAG != null) {
            // The call is recorded only if markPageAlive was called for this tag. Otherwise
            // addCall ignores it, and destroying the page cannot cancel it.
            RestCreator.addCall(TAG, call);
        }
        final RequestCallbacks callbacks = new RequestCallbacks(REQUEST, SUCCESS, ERROR, FAILURE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                if (TAG != null) {
                    // The captured call, the same instance that addCall stored, is removed, so the
                    // page's list keeps only calls still in flight.
                    RestCreator.removeCall(TAG, call);
                }
                callbacks.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                // 页面已销毁而取消的请求不再回调
                if (c.isCanceled()) {
                    // markPageDestroy and cancelCalls take the whole list out before canceling, so
                    // there is nothing left to remove here.
                    return;
                }
                if (TAG != null) {
                    RestCreator.removeCall(TAG, call);
                }
                callbacks.onFailure(c, t);
            }
        });
    }

    /**
     * Every setter is optional and returns the builder, and unset fields stay null. RestClient
     * checks TAG, REQUEST and PARAMS for null before using them.
     */
    public static final class Builder {
        private String url;
        private String tag;
        private HashMap<String, Object> params;
        private File file;
        private ISuccess success;
        private IError error;
        private IFailure failure;
        private IRequest request;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder params(HashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public Builder success(ISuccess success) {
            this.success = success;
            return this;
        }

        public Builder error(IError error) {
            this.error = error;
            return this;
        }

        public Builder failure(IFailure failure) {
            this.failure = failure;
            return this;
        }

        public Builder onRequest(IRequest request) {
            this.request = request;
            return this;
        }

        /**
         * Copies the builder's current values, so later builder changes do not reach this client;
         * the params map is the exception, because it is shared by reference.
         */
        public RestClient build() {
            return new RestClient(this);
        }
    }
}
