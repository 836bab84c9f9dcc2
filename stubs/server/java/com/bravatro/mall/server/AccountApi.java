// 商城后台的替身(真实后台在此无法获得)：短信验证码、注册、登录(密码/验证码/微信)、绑定手机，
// 以及微信开放平台 OAuth 接口(sns/oauth2/access_token、sns/userinfo)的替身。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(MallServer s) {
        MallData d = s.data;
        JSONArray seeded = d.seed("account").getJSONArray("users");
        if (seeded != null) {
            for (int i = 0; i < seeded.size(); i++) {
                MallData.User u = seeded.getJSONObject(i).toJavaObject(MallData.User.class);
                u.token = newToken(u);
                d.users.add(u);
            }
        }

        //获取验证码
        s.route("api/sms/sendsms", req -> {
            String phone = req.param("phone", "");
            if (phone.isEmpty()) {
                throw Reply.fail("请输入手机号");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            d.smsCodes.put(phone, code);
            return Reply.ok("验证码已发送", null);
        });

        //注册
        s.route("api/login/register", req -> {
            String phone = req.param("phone", "");
            String password = req.param("password", "");
            checkSms(d, phone, req.param("code"));
            if (d.userByPhone(phone) != null) {
                throw Reply.fail("该手机号已注册");
            }
            if (password.isEmpty()) {
                throw Reply.fail("请输入密码");
            }
            String invite = req.param("promoto_no", "");
            MallData.User inviter = null;
            if (!invite.isEmpty()) {
                for (MallData.User u : d.users) {
                    if (invite.equalsIgnoreCase(u.inviteCode)) {
                        inviter = u;
                    }
                }
                if (inviter == null) {
                    throw Reply.fail("邀请码不存在");
                }
            }
            MallData.User u = newUser(d);
            u.phone = phone;
            u.password = password;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            if (inviter != null) {
                u.extra.put("inviter", inviter.id);
            }
            d.smsCodes.remove(phone);
            return Reply.ok("注册成功", null);
        });

        //密码登录
        s.route("api/login/login", req -> {
            MallData.User u = d.userByPhone(req.param("phone"));
            if (u == null) {
                throw Reply.fail("该手机号未注册");
            }
            if (u.password == null || !u.password.equals(req.param("password"))) {
                throw Reply.fail("密码错误");
            }
            return login(u);
        });

        //验证码登录
        s.route("api/login/code", req -> {
            String phone = req.param("phone", "");
            checkSms(d, phone, req.param("code"));
            MallData.User u = d.userByPhone(phone);
            if (u == null) {
                throw Reply.fail("该手机号未注册");
            }
            d.smsCodes.remove(phone);
            return login(u);
        });

        //微信登录：未知的 openid 建一个没有手机号的用户，status "0" 让应用去绑定手机
        s.route("api/login/third", req -> {
            String openid = req.param("openid", "");
            if (openid.isEmpty()) {
                throw Reply.fail("微信授权失败");
            }
            MallData.User u = null;
            for (MallData.User x : d.users) {
                if (openid.equals(x.openid)) {
                    u = x;
                }
            }
            if (u == null) {
                u = newUser(d);
                u.openid = openid;
                u.nickname = req.param("wx_name");
                u.avatar = req.param("header_img");
                u.sex = req.param("sex");
            }
            return login(u);
        });

        //绑定手机号：手机号已有账号时并入该账号(它接过 openid 和当前的 token)
        s.route("api/user/bind_phone", req -> {
            MallData.User wx = req.requireUser();
            String phone = req.param("phone", "");
            if (wx.phone != null) {
                throw Reply.fail("已绑定手机号");
            }
            checkSms(d, phone, req.param("code"));
            MallData.User owner = d.userByPhone(phone);
            if (owner != null && owner.openid != null && !owner.openid.isEmpty()) {
                throw Reply.fail("该手机号已绑定其他微信");
            }
            d.smsCodes.remove(phone);
            if (owner == null) {
                wx.phone = phone;
                return login(wx);
            }
            owner.openid = wx.openid;
            if (owner.avatar == null || owner.avatar.isEmpty()) {
                owner.avatar = wx.avatar;
            }
            owner.token = wx.token;
            d.users.remove(wx);
            return login(owner);
        });

        //微信开放平台：用授权码换 access_token
        s.routeRaw("sns/oauth2/access_token", req -> {
            // The code alone picks the user here. WeChat's real endpoint also checks the appid and
            // secret passed with it, but this stub never reads them.
            String[] who = d.wxCodes.remove(req.param("code", ""));
            if (who == null) {
                return wxError(40029, "invalid code");
            }
            String accessToken = "at" + Long.toHexString(RANDOM.nextLong());
            d.wxTokens.put(accessToken, who);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("access_token", accessToken);
            m.put("expires_in", 7200);
            m.put("refresh_token", "rt" + Long.toHexString(RANDOM.nextLong()));
            m.put("openid", who[0]);
            m.put("scope", "snsapi_userinfo");
            return m;
        });

        //微信开放平台：用户信息
        s.routeRaw("sns/userinfo", req -> {
            String[] who = d.wxTokens.get(req.param("access_token", ""));
            if (who == null || !who[0].equals(req.param("openid"))) {
                return wxError(40001, "invalid credential, access_token is invalid or not latest");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("openid", who[0]);
            m.put("nickname", who[1]);
            // Sex, province, city, country and headimgurl are fixed values in this stub (0 and
            // empty strings), while WeChat returns the user's own profile values. Only openid and
            // nickname come from the record stored under the access token.
            m.put("sex", 0);
            m.put("province", "");
            m.put("city", "");
            m.put("country", "");
            m.put("headimgurl", "");
            m.put("privilege", new JSONArray());
            return m;
        });
    }

    /** 核对该手机号最后收到的验证码 */
    static void checkSms(MallData d, String phone, String code) throws Reply {
        String sent = d.smsCodes.get(phone);
        if (code == null || code.isEmpty()) {
            throw Reply.fail("请输入验证码");
        }
        if (sent == null || !sent.equals(code)) {
            throw Reply.fail("验证码错误");
        }
    }

    /** 登录应答(LoginBean)：status "0" 表示还没有绑定手机号 */
    private static Map<String, Object> login(MallData.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("rongyunToken", "rc" + u.id);
        m.put("status", u.phone == null ? "0" : "1");
        return m;
    }

    private static MallData.User newUser(MallData d) {
        MallData.User u = new MallData.User();
        u.id = d.nextId();
        u.token = newToken(u);
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
            }
            code = sb.toString();
        } while (inviteCodeTaken(d, code));
        u.inviteCode = code;
        d.users.add(u);
        return u;
    }

    private static boolean inviteCodeTaken(MallData d, String code) {
        for (MallData.User u : d.users) {
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return true;
            }
        }
        return false;
    }

    private static String newToken(MallData.User u) {
        return "tk" + u.id + "x" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    private static JSONObject wxError(int errcode, String errmsg) {
        JSONObject o = new JSONObject();
        o.put("errcode", errcode);
        o.put("errmsg", errmsg);
        return o;
    }
}
