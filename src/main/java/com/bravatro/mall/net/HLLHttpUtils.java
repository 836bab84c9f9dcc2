/*
 * Wraps server endpoints as static, fire-and-forget calls that return nothing and report results
 * through LiveEventBus. Each method configures a RestClient builder with a relative endpoint path,
 * an optional parameter map or file, and the caller's eventKey as tag, then sends it with post, or
 * with upload for the file method. On success the reply object is posted to a bus channel: either
 * the endpoint path string itself or, in methods that take one, a caller-chosen callKey. A
 * forwarding adapter passes request start and end to the caller's IRequest. The class keeps no
 * state, and only paySign reacts to error codes.
 */
package com.bravatro.mall.net;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bravatro.mall.net.callback.IRequest;

import java.io.File;
import java.util.HashMap;

/**
 * Has no fields, so calls share nothing except the bus key strings they post to. Two overlapping
 * calls to one fixed-key method both deliver to every observer of that key, and an observer cannot
 * tell which call a reply belongs to.
 */
public class HLLHttpUtils {
    /**
     * 获取验证码
     * @param params
     * @param request
     */
    public static void sendSms(String eventKey, HashMap<String,Object> params, IRequest request){
        // Attaches params and posts to api/sms/sendsms. eventKey goes only to tag and never picks
        // the bus channel. For example, sendSms("smsPage", map, listener) delivers its reply on
        // "api/sms/sendsms", not on "smsPage", so the listening screen must observe the literal
        // path.
        RestClient
                .builder()
                .url("api/sms/sendsms")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    // The object RestClient hands to success is posted as it is, with no parsing
                    // or checks here. Every observer of this key therefore receives the same
                    // object in the same form.
                    LiveEventBus.get("api/sms/sendsms").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    // Adapter that relays RestClient's two lifecycle notifications to the caller's
                    // listener without adding any behavior of its own. Any progress display the
                    // caller ties to its IRequest is driven only by these two relays.
                    @Override
                    public void onRequestStart() {
                        // request is captured from the enclosing parameter and dereferenced with
                        // no null check. A caller must pass a non-null IRequest, or this line
                        // throws NullPointerException as soon as RestClient invokes
                        // onRequestStart.
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        // Nothing in this file calls onRequestEnd directly. Whether it also fires
                        // after the error and failure paths depends entirely on RestClient.
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 验证码登录
     * @param params
     * @param request
     */
    public static void loginCode(String eventKey, HashMap<String,Object> params, IRequest request){
        // Same shape as sendSms, but the bus channel is "api/login/code". A screen that listens on
        // the sendsms key will not see this reply, because each path string is its own channel.
        RestClient
                .builder()
                .url("api/login/code")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/login/code").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }


    /**
     * 账号密码登录
     * @param params
     * @param request
     */
    public static void loginPwd(String eventKey, HashMap<String,Object> params, IRequest request){
        // Password login goes to api/login/login, and its reply lands on that exact key. It is a
        // different channel from "api/login/code", so one screen offering both login forms must
        // observe both keys to catch either result.
        RestClient
                .builder()
                .url("api/login/login")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/login/login").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 微信登录
     * @param params
     * @param request
     */
    public static void loginWX(String eventKey, HashMap<String,Object> params, IRequest request){
        // Sends params to api/login/third. Which fields the map must hold is decided by the caller
        // and the server, not checked here. The reply object is posted on "api/login/third".
        RestClient
                .builder()
                .url("api/login/third")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/login/third").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 注册
     * @param params
     * @param request
     */
    public static void register(String eventKey, HashMap<String,Object> params, IRequest request){
        // Registration posts params to api/login/register and delivers the reply on that same path
        // key. eventKey only tags the request and has no part in routing the result.
        RestClient
                .builder()
                .url("api/login/register")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/login/register").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 绑定手机号
     * @param params
     * @param request
     */
    public static void bindMobile(String eventKey, HashMap<String,Object> params, IRequest request){
        // Posts params to api/user/bind_phone. Its result channel is the path string. Note that
        // resetPhone further down uses a separate path, api/user/reset_phone, and so a separate
        // channel.
        RestClient
                .builder()
                .url("api/user/bind_phone")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/bind_phone").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Takes no parameter map, so the builder is never given params, and the request carries only
     * what RestClient adds by default. The reply goes to "api/goods/cates".
     */
    public static void cate(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/cates")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/goods/cates").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/goods/goods_list. Because the bus key is fixed, two list screens loading
     * at the same time both receive each other's pages on "api/goods/goods_list" and must tell
     * them apart by content.
     */
    public static void goodsList(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/goods/goods_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/goods_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 版本检测
     * @param eventKey
     * @param params
     * @param request
     */
    public static void version(String eventKey, HashMap<String, Object> params, IRequest request){
        // Hits api/version/index and posts to that fixed path key. updateVersion calls the same
        // URL but posts to a callKey instead, so a reply from one method never reaches observers
        // of the other.
        RestClient
                .builder()
                .url("api/version/index")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/version/index").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }

                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 首页
     * @param eventKey
     * @param request
     */
    public static void home(String eventKey, IRequest request){
        // No params. The reply is posted on "api/index/index", so any home screen observer must
        // subscribe to exactly that string.
        RestClient
                .builder()
                .url("api/index/index")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/index/index").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }

                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * The URL sits under api/index, not api/activity. Its bus key is therefore
     * "api/index/act16_list", which is distinct from the "api/activity/act16_top" channel used by
     * act16.
     */
    public static void homeAct16GoodsList(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/index/act16_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/index/act16_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 为你推荐
     * @param eventKey
     * @param params
     * @param request
     */
    public static void homeForU(String eventKey, String callKey, HashMap<String, Object> params, IRequest request){
        // The URL starts with a slash, unlike most paths here. Success is routed to callKey rather
        // than the path, so two screens requesting this list with different callKeys each get only
        // their own reply.
        RestClient
                .builder()
                .url("/api/order/guess_like")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    // callKey is captured when the call is made and used when the reply arrives.
                    // Passing the same callKey from two places makes both observers receive both
                    // replies.
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 商品详情
     * @param eventKey
     * @param params
     * @param request
     */
    public static void goodsDetails(String eventKey, HashMap<String, Object> params, IRequest request){
        // Posts params to api/goods/goods_details and delivers on that key. The detail screen's
        // other loads use separate channels: goodsSKU, commentList, goodsDetailsRecommend and
        // goodsCollect each post on their own path.
        RestClient
                .builder()
                .url("api/goods/goods_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/goods_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * 选择sku
     * @param eventKey
     * @param params
     * @param request
     */
    public static void goodsSKU(String eventKey, HashMap<String, Object> params, IRequest request){
        // Sends params to api/goods/spec_find_sku. Each call's result is posted on
        // "api/goods/spec_find_sku", so observers of that key receive every result in arrival
        // order, not in the order the calls were made.
        RestClient
                .builder()
                .url("api/goods/spec_find_sku")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/spec_find_sku").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Unlike the other actN methods that hit an _top path, this one takes params and attaches
     * them. Its reply goes to "api/activity/act1_top".
     */
    public static void act1(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act1_top")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act1_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/cate_goods. This key has no act number in it, so any screen
     * observing "api/activity/cate_goods" receives replies from every caller of this method.
     */
    public static void act1CateGoods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/cate_goods")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/cate_goods").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act1_list. That channel is separate from act1's
     * "api/activity/act1_top", so header and list results never mix even when both are in flight.
     */
    public static void act1Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act1_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act1_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * No params. The path api/activity/act2_top doubles as the bus key.
     */
    public static void act2(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act2_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act2_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act2_list and delivers on that key. This is the params-taking
     * counterpart of act2, on a separate channel.
     */
    public static void act2Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act2_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act2_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * No params. The reply is posted on "api/activity/act3_top".
     */
    public static void act3(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act3_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act3_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act3_list. The result arrives on that path key, not on the
     * act3_top key, so a screen using both must observe both.
     */
    public static void act3Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act3_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act3_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act4_top. The reply channel is that same string.
     */
    public static void act4(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act4_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act4_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act4_list. The bus key equals the path, so renaming the URL
     * here also changes the channel observers must use.
     */
    public static void act4Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act4_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act4_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act5_top. The reply is posted on that key.
     */
    public static void act5(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act5_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act5_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act5_list and posts the reply on "api/activity/act5_list".
     */
    public static void act5Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act5_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act5_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act6_top, delivered on that key. No act6 list method
     * exists in this class.
     */
    public static void act6(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act6_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act6_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act7_top. Observers of "api/activity/act7_top" receive
     * the raw success object.
     */
    public static void act7(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act7_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act7_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act7_list, with the reply on that path key. It is independent
     * of the act7_top channel.
     */
    public static void act7Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act7_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act7_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act8_top. The result is posted under the path string.
     */
    public static void act8(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act8_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act8_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act8_list and delivers on that key.
     */
    public static void act8Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act8_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act8_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act9_top, with the reply on that key.
     */
    public static void act9(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act9_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act9_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act9_list. The result channel is "api/activity/act9_list".
     */
    public static void act9Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act9_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act9_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act10_top. Note that "api/activity/act1_top" and
     * "api/activity/act10_top" are different strings, so they are separate channels.
     */
    public static void act10(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act10_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act10_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act10_list and posts on that exact key.
     */
    public static void act10Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act10_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act10_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act11_top, with the reply on that key.
     */
    public static void act11(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act11_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act11_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act11_list. The reply lands on "api/activity/act11_list", apart
     * from both the act11_top and act11_recome channels.
     */
    public static void act11Goods(String eventKey, HashMap<String, Object> params, IRequest request){
        RestClient
                .builder()
                .url("api/activity/act11_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act11_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * params is set before tag here, the reverse of the other methods, but each setter is a
     * separate builder call. The reply goes to "api/activity/act11_recome".
     */
    public static void act11Recommend(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act11_recome")
                .params(params)
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act11_recome").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act12_top, delivered on that key. No act12 list method
     * exists here.
     */
    public static void act12(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act12_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act12_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act13_top. The result is posted under that path.
     */
    public static void act13(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act13_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act13_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act13_list and delivers on that key.
     */
    public static void act13Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act13_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act13_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act14_top, with the reply on that key.
     */
    public static void act14(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act14_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act14_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act14_list. Its results go to "api/activity/act14_list".
     */
    public static void act14Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act14_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act14_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act15_top, delivered on that key.
     */
    public static void act15(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act15_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act15_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act15_list and posts on that path key.
     */
    public static void act15Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act15_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act15_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act16_top. The only act16 list call in this class is
     * homeAct16GoodsList, which uses a path under api/index and so a different channel.
     */
    public static void act16(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act16_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act16_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act17_top, with the reply on that key.
     */
    public static void act17(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act17_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act17_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Unlike the other actN list methods, this one routes success to a caller-supplied callKey.
     * Two screens loading api/activity/act17_list with different callKeys therefore each receive
     * only their own reply.
     */
    public static void act17Goods(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act17_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    // If callKey is null, the result depends on how LiveEventBus handles a null
                    // key. No guard is applied here.
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act18_top, delivered on that key.
     */
    public static void act18(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act18_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act18_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act18_list and delivers on that path key.
     */
    public static void act18Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act18_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act18_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act19_top, with the reply on that key. No act19 list
     * method exists here.
     */
    public static void act19(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act19_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act19_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act20_top. The result is posted on that key, and there is
     * no act20 list counterpart.
     */
    public static void act20(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act20_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act20_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act21_top, delivered on that key.
     */
    public static void act21(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act21_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act21_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act21_list and posts the reply under that path.
     */
    public static void act21Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act21_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act21_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act22_top, with the reply on that key.
     */
    public static void act22(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act22_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act22_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Despite its name, this targets api/activity/act22_list. Observers must listen on
     * "api/activity/act22_list", not on a key containing "cate".
     */
    public static void act22Cate(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act22_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act22_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act23_top, delivered on that key.
     */
    public static void act23(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act23_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act23_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act23_list and delivers on that exact string.
     */
    public static void act23Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act23_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act23_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act24_top, with the reply on that key.
     */
    public static void act24(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act24_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act24_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act24_list. The result channel is that path.
     */
    public static void act24Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act24_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act24_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act25_top, delivered on that key.
     */
    public static void act25(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act25_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act25_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act25_list and posts the reply on that key.
     */
    public static void act25Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act25_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act25_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/activity/act26_top. act26 has three separate channels: act26_top,
     * act26_list and act26_list_top.
     */
    public static void act26(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act26_top")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/activity/act26_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/activity/act26_list. Its reply does not reach observers of
     * "api/activity/act26_list_top", even though that key begins with the same text.
     */
    public static void act26Goods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act26_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act26_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/activity/act26_list_top. Bus keys are matched as whole strings, so this
     * channel is separate from both the act26_top and act26_list keys.
     */
    public static void act26ListTop(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/act26_list_top")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/act26_list_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/index/mes_list, with the reply on that path key. messageDetails uses its
     * own channel.
     */
    public static void messageList(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/index/mes_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/index/mes_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/index/mes_details. Which item is fetched depends on what the caller puts
     * in the map. The reply lands on "api/index/mes_details".
     */
    public static void messageDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/index/mes_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/index/mes_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/brand/cate, delivered on that key.
     */
    public static void brandCate(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/brand/cate")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/brand/cate").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Routes success to callKey rather than the path. Brand lists loaded for different categories
     * can then be delivered to separate observers even though they share the URL
     * api/brand/brand_list.
     */
    public static void brandList(String eventKey, String callKey,HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/brand/brand_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/brand/brand_detail_top and posts the reply on that exact key.
     */
    public static void brandDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/brand/brand_detail_top")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/brand/brand_detail_top").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/brand/goods_list. This key differs from "api/goods/goods_list" used by
     * goodsList, so brand and general goods lists never cross.
     */
    public static void brandGoods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/brand/goods_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/brand/goods_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * No params. Success goes to callKey, so several screens can each fetch api/user/user_info and
     * receive the reply only on the key they chose.
     */
    public static void userInfo(String eventKey, String callKey, IRequest request){
        RestClient
                .builder()
                .url("api/user/user_info")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/set_user_info and delivers on that path key. It does not post on
     * any userInfo callKey, so screens showing user data must request userInfo again to see the
     * change.
     */
    public static void editUserinfo(String eventKey, HashMap<String ,Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/set_user_info")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/set_user_info").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * The only method that calls file and upload instead of params and post. The File is passed to
     * the builder as given, and success goes to callKey, so several upload slots on one screen can
     * be told apart.
     */
    public static void uploadFile(String eventKey, String callKey, File file, IRequest request){
        RestClient
                .builder()
                .file(file)
                .url("api/upload/index")
                .tag(eventKey)
                .success(data->{
                    // The upload reply object is posted unchanged to callKey. Whatever location or
                    // identifier it carries must be pulled out by the observer.
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .upload();
    }

    /**
     * No params. The reply from api/integral/my_integral is posted on callKey rather than the
     * path.
     */
    public static void myScore(String eventKey, String callKey, IRequest request){
        RestClient
                .builder()
                .url("api/integral/my_integral")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/integral/inte_details. The reply is on that key, separate from myScore's
     * callKey channel.
     */
    public static void scoreDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/integral/inte_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/integral/inte_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/payment/charge_pay and delivers on that path key. Error codes are not
     * examined here, unlike paySign.
     */
    public static void recharge(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/payment/charge_pay")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/payment/charge_pay").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/pay_bind. The result is posted on "api/user/pay_bind".
     */
    public static void bindPay(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/pay_bind")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/pay_bind").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/payment/tocash. The records are fetched by cashRecord from a different
     * prefix, api/integral, so it uses a different channel.
     */
    public static void cash(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/payment/tocash")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/payment/tocash").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/integral/tocash_record and delivers on that exact key.
     */
    public static void cashRecord(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/integral/tocash_record")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/integral/tocash_record").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/user/share. The reply is posted on that key.
     */
    public static void shareInfo(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/user/share")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/user/share").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/integral/my_team, delivered on that path key.
     */
    public static void team(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/integral/my_team")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/integral/my_team").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/user/money_details. The reply lands on that key, so paged loads arrive
     * on one channel in response order.
     */
    public static void moneyDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/money_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/money_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/my_collect, with results on that key. goodsCollect and
     * collectCancel use their own channels.
     */
    public static void collectList(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/my_collect")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/my_collect").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/user/cancel_collect. Only observers of that key hear the result, not
     * observers of "api/user/my_collect", so a list showing saved items must reload or update
     * itself after this.
     */
    public static void collectCancel(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/cancel_collect")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/cancel_collect").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/my_footprint and delivers on that path key.
     */
    public static void history(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/my_footprint")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/my_footprint").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/goods/goods_comment_list. The reply goes to that key and is separate
     * from orderComment's "/api/order/comment".
     */
    public static void commentList(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/goods_comment_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/goods_comment_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/goods/goods_deail_recome. The bus key is that exact path, spelling
     * included, so observers must copy it character for character.
     */
    public static void goodsDetailsRecommend(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/goods_deail_recome")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/goods_deail_recome").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/goods/goods_collect and delivers on that key. This is a different
     * channel from the user-side "api/user/cancel_collect".
     */
    public static void goodsCollect(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/goods_collect")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/goods_collect").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/user/addr_list, delivered on that key. addAddress and delAddress
     * post on their own keys, so this list does not update by itself.
     */
    public static void addressList(String eventKey, IRequest request){
        RestClient
                .builder()
                .url("api/user/addr_list")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/user/addr_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/index/getPlace. The key keeps the mixed case of the path, and
     * LiveEventBus keys are compared exactly, so "api/index/getplace" would be a different
     * channel.
     */
    public static void getPlace(String eventKey, IRequest request){
        RestClient
                .builder()
                .url("api/index/getPlace")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/index/getPlace").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/add_address and posts the reply on that path key.
     */
    public static void addAddress(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/add_address")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/add_address").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/user/del_addr, with the result on that key.
     */
    public static void delAddress(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/del_addr")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/del_addr").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * The path and bus key both start with a slash. An observer on "api/order/buy_now" without the
     * slash is on another channel and receives nothing from this method.
     */
    public static void buyNow(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/buy_now")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    // Order paths keep their leading slash in the bus key too. Every
                    // "/api/order/..." key in this class must be observed with the slash included.
                    LiveEventBus.get("/api/order/buy_now").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/add_shop_car and posts on that slash-prefixed key. The cart count
     * fetched by carCount is a separate call and channel.
     */
    public static void addCar(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/add_shop_car")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/add_shop_car").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to /api/order/car_list, delivered on "/api/order/car_list", leading slash
     * included.
     */
    public static void carList(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/car_list")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("/api/order/car_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/count_price. Each price result is posted under that one key, so
     * observers see each reply in the order responses arrive.
     */
    public static void carPrice(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/count_price")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/count_price").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/car_del and posts the reply on that key. carList is not refreshed
     * by this method.
     */
    public static void carDel(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/car_del")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/car_del").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/order_data and delivers on that slash-prefixed key.
     */
    public static void carCreateOrder(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/order_data")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/order_data").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Success goes to callKey, but the two error codes handled below go to fixed keys. A failure
     * from any paySign caller therefore reaches every observer of those keys, whatever callKey was
     * given.
     */
    public static void paySign(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/payment/paysign")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    // Only the success path uses callKey. The error branches ignore it.
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{
                    // The code is compared directly: -2 goes to "create_order_uncertified", 2 goes
                    // to "create_order_score", and any other error code posts nothing at all. For
                    // example, code 1 reaches neither channel.
                    if(code==-2){
                        // msg is the whole reply body; its data holds the real-name state.
                        LiveEventBus.get("create_order_uncertified").post(msg);
                    }
                    else if(code==2){
                        // The same msg value is posted here as in the branch above. Both error
                        // observers therefore receive the reply in one form and must read it
                        // themselves.
                        LiveEventBus.get("create_order_score").post(msg);
                    }
                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/goods/recome_goods and delivers on that exact key. It is separate from
     * the goods_deail_recome and act11_recome channels.
     */
    public static void mineRecommendGoods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/recome_goods")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/goods/recome_goods").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/order_list and routes success to callKey. Each order tab can
     * supply its own key, so replies for one tab never reach another tab's observer.
     */
    public static void orderList(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/order_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/refund_list and posts on that slash-prefixed key.
     */
    public static void orderRefund(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/refund_list")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/refund_list").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/user/opinion and delivers the reply on that path key.
     */
    public static void feedback(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/opinion")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/opinion").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Shares the URL api/version/index with version but posts success on callKey. A check started
     * here is never seen by observers of "api/version/index".
     */
    public static void updateVersion(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/version/index")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/real_name_auth, with the reply on that key. realNameAuthData
     * fetches stored data through a separate path and channel.
     */
    public static void realNameAuth(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/real_name_auth")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/real_name_auth").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/order_details and delivers on that key, leading slash included.
     */
    public static void orderDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/order_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/order_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/user/real_name_auth_data, delivered on that path key.
     */
    public static void realNameAuthData(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/user/real_name_auth_data")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/user/real_name_auth_data").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/cancel_order and routes success to callKey. Both a list row and a
     * detail screen can cancel an order and each hear back on its own channel.
     */
    public static void orderCancel(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/cancel_order")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/remind_send, with success on the caller's callKey.
     */
    public static void orderWakeup(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/remind_send")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/confirm_recept and delivers on callKey. The key is chosen per
     * call, so it must match what the caller's observer registered.
     */
    public static void orderReceive(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/confirm_recept")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/order_del and posts success to callKey. No order list is
     * refreshed here.
     */
    public static void orderDel(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/order_del")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/comment and delivers on that slash-prefixed key.
     */
    public static void orderComment(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/comment")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/comment").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/express/getOrderTracesByJson. The mixed-case path is the bus key as it
     * stands.
     */
    public static void orderLogistics(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/express/getOrderTracesByJson")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/express/getOrderTracesByJson").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/parcel, with the reply on that key.
     */
    public static void orderPackage(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/parcel")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/parcel").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/refund_data and delivers on that exact key.
     */
    public static void orderRefundData(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/refund_data")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/refund_data").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to /api/order/refund. That key is a prefix of the refund_data and
     * refund_details keys, but bus keys are matched whole, so the channels stay separate.
     */
    public static void orderRefundAdd(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/refund")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/refund").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to /api/order/refund_details and posts the reply on that key.
     */
    public static void orderRefundDetails(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("/api/order/refund_details")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("/api/order/refund_details").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * The search URL sits under api/activity, and its bus key is "api/activity/search_goods". When
     * searches overlap, observers get the replies in arrival order and must discard outdated ones
     * themselves.
     */
    public static void searchGoods(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/activity/search_goods")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/activity/search_goods").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/user/my_privilege and delivers on that path key.
     */
    public static void couponList(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/my_privilege")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/my_privilege").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Routes success to callKey, so a coupon taken from one screen reports back only to that
     * screen's observer, even though every call hits api/goods/receive_privilege.
     */
    public static void receiveCoupon(String eventKey, String callKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/goods/receive_privilege")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get(callKey).post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/user/privilege_count, delivered on that key. Taking a coupon
     * through receiveCoupon does not update it.
     */
    public static void couponCount(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/user/privilege_count")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/user/privilege_count").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/reset_phone and posts on that key, separate from bindMobile's
     * channel.
     */
    public static void resetPhone(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/reset_phone")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/reset_phone").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Posts params to api/login/editPassword. The bus key keeps the path's mixed case.
     */
    public static void resetPwd(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/login/editPassword")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/login/editPassword").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Sends params to api/user/can_use_privilege and delivers the reply on that path key.
     */
    public static void canUseCoupon(String eventKey, HashMap<String, Object> params,  IRequest request){
        RestClient
                .builder()
                .url("api/user/can_use_privilege")
                .tag(eventKey)
                .params(params)
                .success(data->{
                    LiveEventBus.get("api/user/can_use_privilege").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }

    /**
     * Parameterless call to api/user/car_count. The reply lands on that key, which differs from
     * every "/api/order/..." cart key.
     */
    public static void carCount(String eventKey,  IRequest request){
        RestClient
                .builder()
                .url("api/user/car_count")
                .tag(eventKey)
                .success(data->{
                    LiveEventBus.get("api/user/car_count").post(data);
                })
                .error((code,msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        request.onRequestStart();
                    }
                    @Override
                    public void onRequestEnd() {
                        request.onRequestEnd();
                    }
                })
                .build()
                .post();
    }
}
