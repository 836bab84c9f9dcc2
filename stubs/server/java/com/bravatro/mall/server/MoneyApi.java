// 商城后台的替身(真实后台在此无法获得)：鲸分(余额、明细、提现与提现记录、充值下单)、月度支出、
// 我的优惠券、我的团队、邀请分享。充值只生成待支付的支付订单(支付宝订单串或微信支付签名)，支付不在这里完成。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class MoneyApi {
    /** 提现签名的 key：与 CashActivity 计算签名时用的 key 相同 */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern YMD = Pattern.compile("(\\d{4})\\D(\\d{1,2})(?:\\D(\\d{1,2}))?");
    private static KeyPair alipayKey;

    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("money");
        BigDecimal rate = new BigDecimal(seed.getString("rate"));

        JSONObject integral = seed.getJSONObject("integral");
        for (String phone : integral.keySet()) {
            MallData.User u = d.userByPhone(phone);
            JSONArray records = integral.getJSONArray(phone);
            for (int i = 0; i < records.size(); i++) {
                JSONObject r = records.getJSONObject(i);
                u.integral += r.getIntValue("inte");
                list(u, "inte_records").add(0, r);
            }
        }
        JSONArray team = seed.getJSONArray("team");
        for (int i = 0; i < team.size(); i++) {
            JSONObject t = team.getJSONObject(i);
            MallData.User u = new MallData.User();
            u.id = d.nextId();
            u.phone = t.getString("phone");
            u.nickname = t.getString("nickname");
            u.inviteCode = "T" + u.id;
            u.extra.put("inviter", d.userByPhone(t.getString("inviter")).id);
            u.extra.put("cre_time", t.getString("cre_time"));
            d.users.add(u);
        }

        //我的鲸分
        s.route("api/integral/my_integral", req -> {
            MallData.User u = req.requireUser();
            int earn = 0;
            for (JSONObject r : list(u, "inte_records")) {
                earn += Math.max(0, r.getIntValue("inte"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("inte", String.valueOf(u.integral));
            m.put("money", toMoney(u.integral, rate));
            m.put("earn", String.valueOf(earn));
            m.put("rate", rate.toPlainString());
            m.put("to_cash_intro", seed.getString("to_cash_intro"));
            m.put("alipay_acount", u.extra.get("alipay_acount"));
            m.put("alipay_name", u.extra.get("alipay_name"));
            return m;
        });

        //收益明细(新的在前)
        s.route("api/integral/inte_details", req -> req.page(list(req.requireUser(), "inte_records"), PAGE_SIZE));

        //绑定支付宝
        s.route("api/user/pay_bind", req -> {
            MallData.User u = req.requireUser();
            String account = req.param("alipay_acount", "").trim();
            String name = req.param("alipay_name", "").trim();
            if (account.isEmpty() || name.isEmpty()) {
                throw Reply.fail("请填写支付宝账号和真实姓名");
            }
            u.extra.put("alipay_acount", account);
            u.extra.put("alipay_name", name);
            return Reply.ok("绑定成功", null);
        });

        //提现：验签后把鲸分从余额移到一条提现记录
        s.route("api/payment/tocash", req -> {
            MallData.User u = req.requireUser();
            String account = req.param("pay_acount", "");
            String payType = req.param("payType", "");
            String inteText = req.param("inte", "");
            String expected = md5("token=" + u.token + "rand_str=" + req.param("rand_str", "") + "pay_acount=" + account
                    + "payType=" + payType + "inte=" + inteText + "key=" + SIGN_KEY);
            if (req.param("rand_str", "").isEmpty() || !expected.equalsIgnoreCase(req.param("sign", ""))) {
                throw Reply.fail("签名错误");
            }
            if (!"alipay".equals(payType)) {
                throw Reply.fail("暂只支持支付宝提现");
            }
            if (!account.equals(u.extra.get("alipay_acount"))) {
                throw Reply.fail("请先绑定支付宝账号");
            }
            int inte = points(inteText);
            if (inte <= 0) {
                throw Reply.fail("请输入有效的提现鲸分");
            }
            if (inte > u.integral) {
                throw Reply.fail("鲸分不足");
            }
            u.integral -= inte;
            String now = LocalDateTime.now().format(TIME);
            JSONObject cash = new JSONObject(new LinkedHashMap<>());
            cash.put("title", "提现到支付宝 " + account);
            cash.put("inte", String.valueOf(inte));
            cash.put("money", toMoney(inte, rate));
            cash.put("cre_time", now);
            list(u, "cash_records").add(0, cash);
            JSONObject out = new JSONObject(new LinkedHashMap<>());
            out.put("title", "提现");
            out.put("inte", "-" + inte);
            out.put("cre_time", now);
            list(u, "inte_records").add(0, out);
            return Reply.ok("提现申请已提交", null);
        });

        //提现记录(新的在前)
        s.route("api/integral/tocash_record", req -> req.page(list(req.requireUser(), "cash_records"), PAGE_SIZE));

        //充值：生成一笔待支付的充值订单，答支付宝的订单串或微信支付的调起参数
        s.route("api/payment/charge_pay", req -> {
            MallData.User u = req.requireUser();
            BigDecimal money = amount(req.param("money", ""));
            if (money == null) {
                throw Reply.fail("请输入有效的充值金额");
            }
            String payType = req.param("payType", "");
            if (!"alipay".equals(payType) && !"wechat".equals(payType)) {
                throw Reply.fail("请选择支付方式");
            }
            JSONObject order = new JSONObject(new LinkedHashMap<>());
            order.put("order_no", "CZ" + System.currentTimeMillis() + d.nextId());
            order.put("money", money.toPlainString());
            order.put("pay_type", payType);
            order.put("status", 0);
            order.put("cre_time", LocalDateTime.now().format(TIME));
            list(u, "recharges").add(0, order);
            return "alipay".equals(payType) ? alipayOrder(seed, order) : wechatSign(seed, order);
        });

        //某月支出：该月已支付的订单和充值
        s.route("api/user/money_details", req -> {
            MallData.User u = req.requireUser();
            Matcher m = YMD.matcher(req.param("month", "") + "-1");
            if (!m.find()) {
                throw Reply.fail("请选择月份");
            }
            String month = m.group(1) + "-" + Integer.parseInt(m.group(2));
            List<JSONObject> paid = new ArrayList<>();
            for (JSONObject o : d.orders) {
                int status = o.getIntValue("status");
                if (o.getIntValue("user_id") == u.id && status >= 2 && status <= 5) {
                    paid.add(o);
                }
            }
            for (JSONObject r : list(u, "recharges")) {
                if (r.getIntValue("status") == 1) {
                    JSONObject x = new JSONObject(new LinkedHashMap<>(r));
                    x.put("pay_price", r.getString("money"));
                    paid.add(x);
                }
            }
            BigDecimal sum = BigDecimal.ZERO;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JSONObject o : paid) {
                String time = o.getString(o.containsKey("pay_time") ? "pay_time" : "cre_time");
                if (!month.equals(yearMonth(time))) {
                    continue;
                }
                BigDecimal price = new BigDecimal(o.getString("pay_price") == null ? "0" : o.getString("pay_price"));
                sum = sum.add(price);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_no", o.getString("order_no"));
                row.put("pay_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.put("cre_time", time);
                rows.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("sum_price", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.put("data", rows);
            return out;
        });

        //优惠券数量
        s.route("api/user/privilege_count", req -> {
            MallData.User u = req.requireUser();
            int[] counts = new int[4];
            for (JSONObject c : d.userCoupons) {
                if (c.getIntValue("user_id") == u.id) {
                    counts[couponState(c)]++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("unuse_count", counts[1]);
            m.put("used_count", counts[2]);
            m.put("expire_count", counts[3]);
            return m;
        });

        //我的优惠券：type 1 未使用，2 已使用，3 已过期
        s.route("api/user/my_privilege", req -> {
            MallData.User u = req.requireUser();
            int type = req.intParam("type", 1);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : d.userCoupons) {
                if (c.getIntValue("user_id") == u.id && couponState(c) == type) {
                    JSONObject x = new JSONObject(new LinkedHashMap<>(c));
                    x.put("exp_status", type == 3 ? 1 : 0);
                    mine.add(x);
                }
            }
            return req.page(mine, PAGE_SIZE);
        });

        //我的团队：直属(我邀请的)与间接(直属成员邀请的)
        s.route("api/integral/my_team", req -> {
            MallData.User u = req.requireUser();
            List<Map<String, Object>> dir = new ArrayList<>();
            List<Map<String, Object>> ind = new ArrayList<>();
            List<Integer> dirIds = new ArrayList<>();
            for (MallData.User x : d.users) {
                if (Integer.valueOf(u.id).equals(x.extra.get("inviter"))) {
                    dir.add(member(x));
                    dirIds.add(x.id);
                }
            }
            for (MallData.User x : d.users) {
                if (dirIds.contains(x.extra.get("inviter"))) {
                    ind.add(member(x));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sum_count", String.valueOf(dir.size() + ind.size()));
            m.put("dir_count", String.valueOf(dir.size()));
            m.put("ind_count", String.valueOf(ind.size()));
            m.put("dir_user", dir);
            m.put("ind_user", ind);
            return m;
        });

        //邀请分享：邀请码、注册链接和它的二维码
        s.route("api/user/share", req -> {
            MallData.User u = req.requireUser();
            String url = s.url() + "share/register?promoto_no=" + u.inviteCode;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("promoto_no", u.inviteCode);
            m.put("url", url);
            m.put("code_url", "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(url)));
            return m;
        });
    }

    /** 按用户保存的一个列表(新的在前) */
    @SuppressWarnings("unchecked")
    static List<JSONObject> list(MallData.User u, String key) {
        return (List<JSONObject>) u.extra.computeIfAbsent(key, k -> new ArrayList<JSONObject>());
    }

    /** 鲸分折成的钱：鲸分 / 比例，两位小数，去掉末尾的 0 */
    static String toMoney(int inte, BigDecimal rate) {
        return BigDecimal.valueOf(inte).divide(rate, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** 提现的鲸分：正整数，否则 0 */
    static int points(String text) {
        try {
            return Math.max(0, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 充值金额：大于 0、至多两位小数，否则 null */
    static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            return money.signum() > 0 && money.stripTrailingZeros().scale() <= 2 ? money : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 1 未使用，2 已使用(use_status 1)，3 已过期(exp_status 1 或有效期已过) */
    static int couponState(JSONObject c) {
        if (c.getIntValue("use_status") == 1) {
            return 2;
        }
        if (c.getIntValue("exp_status") == 1) {
            return 3;
        }
        Matcher m = YMD.matcher(String.valueOf(c.get("enjoy_end_time")));
        if (m.find() && m.group(3) != null) {
            LocalDate end = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            if (end.isBefore(LocalDate.now())) {
                return 3;
            }
        }
        return 1;
    }

    /** "2026-03-05 10:00:00" -> "2026-3"(月份不补 0，与应用发来的 month 一样)，读不出时为 null */
    private static String yearMonth(String time) {
        Matcher m = YMD.matcher(String.valueOf(time));
        return m.find() ? m.group(1) + "-" + Integer.parseInt(m.group(2)) : null;
    }

    private static Map<String, Object> member(MallData.User x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("header_img", x.avatar);
        m.put("nick_name", x.nickname);
        m.put("cre_time", x.extra.get("cre_time"));
        return m;
    }

    /** 支付宝 App 支付的订单串：按参数名排好，商户私钥 RSA2 签名 */
    private static String alipayOrder(JSONObject seed, JSONObject order) {
        TreeMap<String, String> p = new TreeMap<>();
        JSONObject biz = new JSONObject(new LinkedHashMap<>());
        biz.put("out_trade_no", order.getString("order_no"));
        biz.put("total_amount", order.getString("money"));
        biz.put("subject", "鲸分充值");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        p.put("app_id", seed.getString("alipay_app_id"));
        p.put("biz_content", biz.toJSONString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", order.getString("cre_time"));
        p.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            query.append(e.getKey()).append('=').append(encode(e.getValue())).append('&');
        }
        try {
            // The RSA key pair is made once per process and kept in alipayKey, so the sign does
            // not come from a merchant key registered with Alipay, as a real App payment order
            // string's sign must; Alipay would not accept these strings.
            if (alipayKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                alipayKey = g.generateKeyPair();
            }
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(alipayKey.getPrivate());
            sig.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return query + "sign=" + encode(Base64.getEncoder().encodeToString(sig.sign()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 微信 App 支付的调起参数(WXSignBean)，MD5 签名 */
    private static Map<String, Object> wechatSign(JSONObject seed, JSONObject order) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", seed.getString("wx_app_id"));
        p.put("partnerid", seed.getString("wx_mch_id"));
        // The prepayid is built locally from the order number rather than obtained from WeChat
        // Pay's unified order API, as a real one is, so the WeChat SDK cannot pay with these
        // parameters.
        p.put("prepayid", "wx" + order.getString("order_no"));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            content.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("sign", md5(content + "key=" + seed.getString("wx_api_key")).toUpperCase());
        return m;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
