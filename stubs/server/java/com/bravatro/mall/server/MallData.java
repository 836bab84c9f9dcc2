// 商城后台的替身(真实后台在此无法获得)：内存中的数据和各区域的种子数据。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MallData {

    public static class User {
        public int id;
        public String phone;
        public String password;
        public String token;
        public String nickname;
        public String avatar;
        public String sex;
        public String openid;
        public String inviteCode;
        /** 积分(鲸分)与余额，由积分、充值、下单各区域共同读写 */
        public int integral;
        public double money;
        /** 实名认证：0 未提交，1 审核中，2 已通过，3 未通过；真实姓名与身份证号 */
        public int authStatus;
        public String realName;
        public String idCard;
        /** 各区域按用户保存的状态 */
        public Map<String, Object> extra = new HashMap<>();
    }

    public final List<User> users = new ArrayList<>();
    /**
     * 几个区域共用的状态(JSON 对象，键名与 app 的 bean 字段一致，每项带 "user_id")：
     * orders 订单(结算创建、订单区域读写)，carts 购物车项(商品详情加入、购物车区域读写)，
     * addresses 收货地址(地址区域写、结算读)，userCoupons 用户领到的优惠券(领券写、优惠券与结算读)。
     * 商品目录是 GoodsApi 的种子数据 goods.json，其他区域经 GoodsApi 的静态方法读取。
     */
    public final List<JSONObject> orders = new ArrayList<>();
    public final List<JSONObject> carts = new ArrayList<>();
    public final List<JSONObject> addresses = new ArrayList<>();
    public final List<JSONObject> userCoupons = new ArrayList<>();
    /** 手机号 -> 最后发出的短信验证码 */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** 微信授权码 -> {openid, nickname}；access_token -> {openid, nickname} */
    final Map<String, String[]> wxCodes = new HashMap<>();
    final Map<String, String[]> wxTokens = new HashMap<>();

    private final Map<String, JSONObject> seeds = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);

    /** 手机"收到"的最后一条验证码 */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** 类路径上 mall/<area>.json 的内容(缓存)；没有该文件时为空对象 */
    public synchronized JSONObject seed(String area) {
        JSONObject o = seeds.get(area);
        if (o == null) {
            InputStream in = MallData.class.getClassLoader().getResourceAsStream("mall/" + area + ".json");
            if (in == null) {
                o = new JSONObject();
            } else {
                try (InputStream s = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = s.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    o = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException("mall/" + area + ".json", e);
                }
            }
            seeds.put(area, o);
        }
        return o;
    }
}
