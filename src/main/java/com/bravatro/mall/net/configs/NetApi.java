/*
 * Holds the server's base URL and the mall API's endpoint paths as string constants, grouped by
 * area: messages, home and version, login and SMS, activities, brand, goods, user, points,
 * payment, cart and order, and logistics. Every value except BASE_URL is a path without scheme or
 * host, so it needs a base to form an address. Most paths begin with api/, while the cart and
 * order paths begin with /api/.
 */
package com.bravatro.mall.net.configs;

/**
 * BASE_URL ends in a slash, so under standard relative URL resolution a path such as
 * api/index/index is appended after it. A path with a leading slash, like /api/order/car_list,
 * resolves from the host root and would drop any path segment the base carried. BASE_URL has no
 * segment after the host, so both forms reach the same api/ prefix.
 */
public class NetApi {
    //网络请求每个接口的固定部分
    public static final String BASE_URL = "https://www.mall.example/";
    //消息列表
    public static final String MES_LIST = "api/index/mes_list";
    // 消息详情
    public static final String MES_DETAILS = "api/index/mes_details";
    // 首页
    public static final String HOME = "api/index/index";
    //版本更新
    public static final String VSERSION = "api/version/index";
    /**
     * UPDATE_VERSION holds the same path as VSERSION, so both names reach one version endpoint;
     * changing one leaves the other as it is.
     */
    public static final String UPDATE_VERSION = "api/version/index";
    //获取地域
    public static final String GET_PLACE = "api/index/getPlace";
    //注册
    public static final String REGISTER = "api/login/register";
    //验证码登录
    public static final String CODE_LOGIN = "api/login/code";
    //密码登录
    public static final String PWD_LOGIN = "api/login/login";
    //微信登陆
    public static final String WX_LOGIN = "api/login/third";
    //修改密码
    public static final String EDIT_PASSWORD = "api/login/editPassword";
    //发送验证码
    public static final String SMS = "api/sms/sendsms";
    // 绑定手机
    public static final String BIND_PHONE = "api/user/bind_phone";
    // 活动
    public static final String ACT1 = "api/activity/act1_top";
    /**
     * ACT2 through ACT26, like ACT1, follow the pattern api/activity/actN_top with N matching the
     * name's number, so each constant can be changed on its own.
     */
    public static final String ACT2 = "api/activity/act2_top";
    public static final String ACT3 = "api/activity/act3_top";
    public static final String ACT4 = "api/activity/act4_top";
    public static final String ACT5 = "api/activity/act5_top";
    public static final String ACT6 = "api/activity/act6_top";
    public static final String ACT7 = "api/activity/act7_top";
    public static final String ACT8 = "api/activity/act8_top";
    public static final String ACT9 = "api/activity/act9_top";
    public static final String ACT10 = "api/activity/act10_top";
    public static final String ACT11 = "api/activity/act11_top";
    public static final String ACT12 = "api/activity/act12_top";
    public static final String ACT13 = "api/activity/act13_top";
    public static final String ACT14 = "api/activity/act14_top";
    public static final String ACT15 = "api/activity/act15_top";
    public static final String ACT16 = "api/activity/act16_top";
    public static final String ACT17 = "api/activity/act17_top";
    public static final String ACT18 = "api/activity/act18_top";
    public static final String ACT19 = "api/activity/act19_top";
    public static final String ACT20 = "api/activity/act20_top";
    public static final String ACT21 = "api/activity/act21_top";
    public static final String ACT22 = "api/activity/act22_top";
    public static final String ACT23 = "api/activity/act23_top";
    public static final String ACT24 = "api/activity/act24_top";
    public static final String ACT25 = "api/activity/act25_top";
    public static final String ACT26 = "api/activity/act26_top";
    /**
     * The _GOODS constants use the actN_list form. Only some activity numbers have one, and
     * ACT1_GOODS and ACT15_GOODS come further down, out of numeric order.
     */
    public static final String ACT2_GOODS = "api/activity/act2_list";
    public static final String ACT3_GOODS = "api/activity/act3_list";
    public static final String ACT4_GOODS = "api/activity/act4_list";
    public static final String ACT5_GOODS = "api/activity/act5_list";
    public static final String ACT7_GOODS = "api/activity/act7_list";
    public static final String ACT8_GOODS = "api/activity/act8_list";
    public static final String ACT9_GOODS = "api/activity/act9_list";
    public static final String ACT10_GOODS = "api/activity/act10_list";
    /**
     * ACT11 has two list paths: this recommendation path, spelled act11_recome, and ACT11_GOODS
     * just below for its goods list.
     */
    public static final String ACT11_RECOMMEND = "api/activity/act11_recome";
    public static final String ACT11_GOODS = "api/activity/act11_list";
    public static final String ACT13_GOODS = "api/activity/act13_list";
    public static final String ACT14_GOODS = "api/activity/act14_list";
    public static final String ACT17_GOODS = "api/activity/act17_list";
    public static final String ACT18_GOODS = "api/activity/act18_list";
    public static final String ACT21_GOODS = "api/activity/act21_list";
    /**
     * ACT22_CATE names the act22_list path, the same shape as the goods lists, so the act22 list
     * is reached through this name rather than an ACT22_GOODS constant.
     */
    public static final String ACT22_CATE = "api/activity/act22_list";
    public static final String ACT23_GOODS = "api/activity/act23_list";
    public static final String ACT24_GOODS = "api/activity/act24_list";
    public static final String ACT25_GOODS = "api/activity/act25_list";
    public static final String ACT26_GOODS = "api/activity/act26_list";
    public static final String ACT1_GOODS = "api/activity/act1_list";
    /**
     * This second ACT1 list, cate_goods, sits under api/activity but carries no activity number in
     * its path.
     */
    public static final String ACT1_CATE_GOODS = "api/activity/cate_goods";
    public static final String ACT15_GOODS = "api/activity/act15_list";
    /**
     * This is the only activity list under api/index instead of api/activity.
     */
    public static final String HOME_ACT16_GOODS_LIST = "api/index/act16_list";

    //搜索商品
    public static final String SEARCH_GOODS = "api/activity/search_goods";

    /**
     * act26_list_top differs from ACT26 (act26_top) and ACT26_GOODS (act26_list), so each of the
     * three names reaches its own endpoint.
     */
    public static final String ACT26_LIST_TOP = "api/activity/act26_list_top";
    // 品牌
    // 品牌导航
    public static final String BRAND_CATE = "api/brand/cate";
    // 品牌列表
    public static final String BRAND_LIST = "api/brand/brand_list";

    // 品牌详情
    public static final String BRAND_DETAIL = "api/brand/brand_detail_top";
    // 品牌详情商品列表
    public static final String BRAND_GOODS_LIST = "api/brand/goods_list";
    // 商品
    // 商品列表
    public static final String GOODS_LIST = "api/goods/goods_list";
    // 商品分类
    public static final String CATE = "api/goods/cates";
    // 商品评价列表
    public static final String COMMENT_LIST = "api/goods/goods_comment_list";
    // 商品收藏
    public static final String GOODS_COLLECT = "api/goods/goods_collect";
    // 商品详情
    public static final String GOODS_DETAILS = "api/goods/goods_details";
    // 商品详情推荐商品
    public static final String GOODS_DETAILS_RECOMMEND = "api/goods/goods_deail_recome";
    // 商品规格列表
    public static final String GOODS_DETAILS_SKU = "api/goods/spec_find_sku";
    // 推荐商品
    public static final String MINE_RECOMMEND_GOODS = "api/goods/recome_goods";
    // 领取优惠券
    public static final String RECEIVE_COUPON = "api/goods/receive_privilege";
    //上传
    public static final String UPLOAD_INDEX = "api/upload/index";
    //用户个人信息
    public static final String USERINFO = "api/user/user_info";
    //设置用户基本信息
    public static final String EDIT_USERINFO = "api/user/set_user_info";
    //我的收藏
    public static final String MY_COLLECT = "api/user/my_collect";
    //取消收藏
    public static final String CANCEL_COLLECT = "api/user/cancel_collect";
    //地址列表
    public static final String ADDRESS_LIST = "api/user/addr_list";
    //添加地址
    public static final String ADD_ADDRESS = "api/user/add_address";
    //删除地址
    public static final String DEL_ADDRESS = "api/user/del_addr";
    //意见反馈
    public static final String FEEDBACK = "api/user/opinion";
    //余额明细
    public static final String MONEY_DETAILS = "api/user/money_details";
    //我的优惠券
    public static final String COUPON_LIST = "api/user/my_privilege";
    //当前可用优惠劵
    public static final String CAN_USE_COUPON = "api/user/can_use_privilege";
    //可用优惠券数量
    public static final String COUPON_COUNT = "api/user/privilege_count";
    //浏览记录
    public static final String MY_VIEW_HISTORY = "api/user/my_footprint";
    //分享
    public static final String SHARE = "api/user/share";
    //我的购物车数量
    public static final String CAR_COUNT = "api/user/car_count";
    // 实名认证数据
    public static final String REAL_NAME_AUTH_DATA = "api/user/real_name_auth_data";
    // 实名认证
    public static final String REAL_NAME_AUTH = "api/user/real_name_auth";
    // 修改手机号码
    public static final String RESET_PHONE = "api/user/reset_phone";
    // 支付绑定
    public static final String PAY_BIND = "api/user/pay_bind";

    // 积分
    // 我的积分
    public static final String MY_SCORE = "api/integral/my_integral";
    // 积分记录
    public static final String SCORE_DETAILS = "api/integral/inte_details";
    // 转现
    public static final String CASH = "api/payment/tocash";
    // 转现记录
    public static final String CASH_RECORD = "api/integral/tocash_record";
    // 我的团队
    public static final String MY_TEAM = "api/integral/my_team";

    // 支付sign
    public static final String PAY_SIGN = "api/payment/paysign";
    // 余额充值
    public static final String RECHARGE_PAY = "api/payment/charge_pay";

    // 购物车
    // 购物车列表
    public static final String CAR_LIST = "/api/order/car_list";
    // 删除购物车
    public static final String CAR_DEL = "/api/order/car_del";
    // 设置购物车商品数量
    public static final String CAR_NUM = "/api/order/set_car_num";

    // 订单
    // 加入购物车
    public static final String ADD_SHOP_CAR = "/api/order/add_shop_car";
    // 立即购买
    public static final String BUY_NOW = "/api/order/buy_now";
    // 猜你喜欢
    public static final String GUESS_LIKE = "/api/order/guess_like";
    // 创建订单
    public static final String CAR_CREATE_ORDER = "/api/order/order_data";
    // 订单列表
    public static final String ORDER_LIST = "/api/order/order_list";
    // 订单包裹
    public static final String ORDER_PACKAGE = "/api/order/parcel";
    // 订单详情
    public static final String ORDER_DETAILS = "/api/order/order_details";
    // 删除订单
    public static final String ORDER_DEL = "/api/order/order_del";
    // 确认收货
    public static final String ORDER_RECEIVE = "/api/order/confirm_recept";
    // 取消订单
    public static final String ORDER_CANCEL = "/api/order/cancel_order";
    // 评论订单
    public static final String ORDER_COMMENT = "/api/order/comment";
    // 催单
    public static final String ORDER_REMIND = "/api/order/remind_send";
    // 退款列表
    public static final String ORDER_REFUND = "/api/order/refund_list";
    // 退款数据
    public static final String ORDER_REFUND_DATA = "/api/order/refund_data";
    // 退款申请提交
    public static final String ORDER_REFUND_ADD = "/api/order/refund";
    // 退款详情
    public static final String ORDER_REFUND_DETAILS = "/api/order/refund_details";
    // 计算价格
    public static final String CAR_PRICE = "/api/order/count_price";

    // 物流
    // 单号查物流
    public static final String ORDER_LOGISTICS = "api/express/getOrderTracesByJson";

}
