// 商城后台的替身(真实后台在此无法获得)：个人资料、头像等图片上传、换绑手机、改密码、实名认证、
// 收货地址、地区数据、意见反馈和版本检测。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileApi {

    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("profile");
        // 上传的图片：地址 -> 内容
        Map<String, byte[]> uploads = new HashMap<>();

        //用户信息(我的、设置、编辑资料、结算读)
        s.route("api/user/user_info", req -> userInfo(d, req.requireUser()));

        //修改资料：只改带来的字段
        s.route("api/user/set_user_info", req -> {
            MallData.User u = req.requireUser();
            String nick = req.param("nick_name");
            if (nick != null && nick.trim().isEmpty()) {
                throw Reply.fail("请输入昵称");
            }
            String sex = req.param("sex");
            if (sex != null && !sex.equals("1") && !sex.equals("2")) {
                throw Reply.fail("性别有误");
            }
            if (nick != null) {
                u.nickname = nick;
            }
            if (sex != null) {
                u.sex = sex;
            }
            if (req.param("header_img") != null) {
                u.avatar = req.param("header_img");
            }
            for (String key : new String[]{"member_name", "birth_date"}) {
                if (req.param(key) != null) {
                    u.extra.put(key, req.param(key));
                }
            }
            return null;
        });

        //上传图片：存下内容，回答它的地址(取它时原样答出)
        s.route("api/upload/index", req -> {
            req.requireUser();
            byte[] file = req.file();
            if (file == null || file.length == 0) {
                throw Reply.fail("请选择图片");
            }
            String name = req.fileName() == null ? "" : req.fileName();
            int dot = name.lastIndexOf('.');
            String url = s.url() + "upload/" + d.nextId() + (dot < 0 ? ".jpg" : name.substring(dot));
            uploads.put(url, file);
            s.route(url.substring(s.url().length()), r -> file);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", url);
            return m;
        });

        //换绑手机号
        s.route("api/user/reset_phone", req -> {
            MallData.User u = req.requireUser();
            String phone = req.param("phone", "");
            AccountApi.checkSms(d, phone, req.param("code"));
            MallData.User owner = d.userByPhone(phone);
            if (owner != null && owner != u) {
                throw Reply.fail("该手机号已注册");
            }
            d.smsCodes.remove(phone);
            u.phone = phone;
            return null;
        });

        //用注册手机号的验证码改密码
        s.route("api/login/editPassword", req -> {
            String phone = req.param("phone", "");
            MallData.User u = d.userByPhone(phone);
            if (u == null) {
                throw Reply.fail("该手机号未注册");
            }
            AccountApi.checkSms(d, phone, req.param("code"));
            String password = req.param("password", "");
            if (password.isEmpty()) {
                throw Reply.fail("请输入密码");
            }
            if (!password.equals(req.param("newPassword"))) {
                throw Reply.fail("两次密码不一致");
            }
            d.smsCodes.remove(phone);
            u.password = password;
            return null;
        });

        //实名认证资料(AuthBean)
        s.route("api/user/real_name_auth_data", req -> {
            MallData.User u = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", u.realName);
            m.put("id_card", u.idCard);
            m.put("phone", u.extra.get("auth_phone"));
            m.put("bank_card", u.extra.get("bank_card"));
            m.put("is_auth", u.authStatus);
            return m;
        });

        //提交实名认证：进入审核中(1)；审核中或已通过的不能再提交
        s.route("api/user/real_name_auth", req -> {
            MallData.User u = req.requireUser();
            if (u.authStatus == 1 || u.authStatus == 2) {
                throw Reply.fail(u.authStatus == 1 ? "实名认证审核中" : "已实名认证");
            }
            String name = req.param("name", "");
            String idCard = req.param("id_card", "");
            String phone = req.param("phone", "");
            String bank = req.param("bank_no", "");
            if (name.isEmpty() || bank.isEmpty()) {
                throw Reply.fail("请填写完整的认证信息");
            }
            if (idCard.length() != 18) {
                throw Reply.fail("身份证号格式有误");
            }
            if (phone.length() != 11) {
                throw Reply.fail("手机号格式有误");
            }
            u.realName = name;
            u.idCard = idCard;
            u.extra.put("auth_phone", phone);
            u.extra.put("bank_card", bank);
            u.authStatus = 1;
            return null;
        });

        //收货地址列表(AddressBean)，默认地址在前
        s.route("api/user/addr_list", req -> {
            MallData.User u = req.requireUser();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : d.addresses) {
                if (mine(a, u)) {
                    list.add("1".equals(a.getString("is_default")) ? 0 : list.size(), a);
                }
            }
            return list;
        });

        //新增地址，带 id 时修改该地址；一个用户只有一个默认地址
        s.route("api/user/add_address", req -> {
            MallData.User u = req.requireUser();
            JSONObject a;
            String id = req.param("id");
            if (id != null) {
                a = address(d, u, id);
            } else {
                a = new JSONObject();
                a.put("id", String.valueOf(d.nextId()));
                a.put("user_id", u.id);
            }
            for (String key : new String[]{"name", "phone", "whole_area", "detail"}) {
                if (req.param(key, "").trim().isEmpty()) {
                    throw Reply.fail("请填写完整的收货信息");
                }
            }
            if (req.param("phone").length() != 11) {
                throw Reply.fail("请输入正确的联系手机号");
            }
            for (String key : new String[]{"name", "phone", "province_id", "whole_area", "detail"}) {
                a.put(key, req.param(key, ""));
            }
            a.put("is_default", "1".equals(req.param("is_default")) ? "1" : "0");
            if (id == null) {
                d.addresses.add(a);
            }
            if ("1".equals(a.getString("is_default"))) {
                for (JSONObject o : d.addresses) {
                    if (o != a && mine(o, u)) {
                        o.put("is_default", "0");
                    }
                }
            }
            keepOneDefault(d, u);
            return null;
        });

        //删除地址
        s.route("api/user/del_addr", req -> {
            MallData.User u = req.requireUser();
            d.addresses.remove(address(d, u, req.param("id", "")));
            keepOneDefault(d, u);
            return null;
        });

        //地区：省、市、区县(ProvinceBean)
        s.route("api/index/getPlace", req -> {
            JSONArray places = seed.getJSONArray("places");
            return places == null ? new JSONArray() : places;
        });

        //意见反馈：内容和逗号分隔的图片地址
        s.route("api/user/opinion", req -> {
            MallData.User u = req.requireUser();
            String content = req.param("content", "");
            if (content.trim().isEmpty()) {
                throw Reply.fail("请输入问题和意见内容");
            }
            List<String> imgs = new ArrayList<>();
            for (String img : req.param("imgs", "").split(",")) {
                if (!img.isEmpty()) {
                    if (!uploads.containsKey(img)) {
                        throw Reply.fail("图片未上传");
                    }
                    imgs.add(img);
                }
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("content", content);
            f.put("imgs", imgs);
            feedbacks(u).add(f);
            return null;
        });

        //版本检测：比应用新的版本回答它的信息，否则没有 data
        s.route("api/version/index", req -> {
            JSONObject latest = seed.getJSONObject("version");
            if (latest == null || compare(latest.getString("version_num"), req.param("version", "")) <= 0) {
                return null;
            }
            return latest;
        });
    }

    /** 我的、设置等页面读的用户信息(UserInfo)，订单角标按订单状态计数 */
    private static Map<String, Object> userInfo(MallData d, MallData.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nick_name", u.nickname);
        m.put("member_name", u.extra.get("member_name"));
        m.put("header_img", u.avatar);
        m.put("phone", u.phone);
        m.put("birth_date", u.extra.get("birth_date"));
        m.put("is_auth", u.authStatus);
        boolean wx = u.openid != null && !u.openid.isEmpty();
        m.put("wx_name", wx ? u.nickname : null);
        m.put("wx_openid", u.openid);
        m.put("sex", "2".equals(u.sex) ? 2 : "1".equals(u.sex) ? 1 : 0);
        m.put("collect_count", size(u.extra.get("collects")));
        m.put("browse_count", size(u.extra.get("footprints")));
        String[] keys = {"order_no_pay", "order_send", "order_recevie", "order_comment"};
        for (int i = 0; i < keys.length; i++) {
            int n = 0;
            for (JSONObject o : d.orders) {
                if (mine(o, u) && String.valueOf(i + 1).equals(o.getString("status"))) {
                    n++;
                }
            }
            m.put(keys[i], n);
        }
        return m;
    }

    private static int size(Object o) {
        return o instanceof Collection ? ((Collection<?>) o).size() : o instanceof Map ? ((Map<?, ?>) o).size() : 0;
    }

    private static boolean mine(JSONObject o, MallData.User u) {
        return String.valueOf(u.id).equals(o.getString("user_id"));
    }

    private static JSONObject address(MallData d, MallData.User u, String id) throws Reply {
        for (JSONObject a : d.addresses) {
            if (mine(a, u) && id.equals(a.getString("id"))) {
                return a;
            }
        }
        throw Reply.fail("地址不存在");
    }

    /** 有地址而没有默认地址时，第一个成为默认 */
    private static void keepOneDefault(MallData d, MallData.User u) {
        JSONObject first = null;
        for (JSONObject a : d.addresses) {
            if (mine(a, u)) {
                if ("1".equals(a.getString("is_default"))) {
                    return;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        if (first != null) {
            first.put("is_default", "1");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> feedbacks(MallData.User u) {
        return (List<Object>) u.extra.computeIfAbsent("feedbacks", k -> new ArrayList<>());
    }

    /** 按点分的数字比较版本号，如 1.10.0 比 1.9.2 新 */
    private static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(num(x, i), num(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
