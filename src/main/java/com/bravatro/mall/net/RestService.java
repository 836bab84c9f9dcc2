/*
 * Retrofit declarations for the three call shapes RestClient uses, each taking its address at call
 * time and returning the raw body as a String. Parameters arrive as maps that RestClient has
 * already filtered of nulls.
 */
package com.bravatro.mall.net;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口的三种请求方式：表单 POST、GET、文件上传
 */
public interface RestService {

    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap Map<String, Object> params);

    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, Object> params);

    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);
}
