// 商城后台的替身(真实后台在此无法获得)：订单列表与详情、取消/提醒发货/确认收货/删除、为已有订单再次支付(paysign type 3)、
// 包裹与快递轨迹(快递公司的查询接口也由这里扮演)、评价、退款申请与售后。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单在 MallData.orders 里(结算创建)，键名与 app 的 bean 一致：
 * id, user_id, order_no, status("1" 待付款 "2" 待发货 "3" 待收货 "4" 待评价 "5" 退款中 "6" 已退款 "7" 已完成 "0" 已取消),
 * order_price(应付合计), total_price, express_price, discount_price, pay_price, pay_type(alipay/wechat/score), cre_time,
 * address{name, phone, whole_area, detail}, details[{order_detail_id, goods_id, img, name, price, num, spec_value[{spec_value}]}]。
 * 这里再记下：send_at/receive_at(秒)、parcels[{express_name, express_code, express_no, details[order_detail_id], traces[
 * {AcceptStation, AcceptTime}]}](卖家发货写入)、comments[{goods_id, user_id, nick_name, header_img, star, content, imgs,
 * is_hide, cre_time}](商品评价也读)、refunds[{refund_id, order_detail_id, refund_status, …}]、deleted。
 * 卖家的动作(发货、处理退款)由数据或测试的准备写入，不经页面。
 */
class OrderApi {

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("order");
        int pageSize = seed.getIntValue("page_size");

        //订单列表：按状态页签(type 空为全部)和关键词(订单号或商品名)分页，新的在前
        s.route("api/order/order_list", req -> {
            MallData.User u = req.requireUser();
            String type = req.param("type", "");
            String keyword = req.param("keyword", "").trim();
            List<Object> rows = new ArrayList<>();
            for (JSONObject o : mine(d, u)) {
                if (!type.isEmpty() && !type.equals(o.getString("status"))) {
                    continue;
                }
                if (!keyword.isEmpty() && !matches(o, keyword)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.getString("id"));
                m.put("order_no", o.getString("order_no"));
                m.put("status", o.getString("status"));
                m.put("order_price", orderPrice(o));
                m.put("express_price", money(o.getString("express_price")));
                m.put("details", details(o));
                rows.add(m);
            }
            return req.page(rows, pageSize);
        });

        //订单详情(OrderDetailsBean)
        s.route("api/order/order_details", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_no", o.getString("order_no"));
            order.put("status", o.getIntValue("status"));
            order.put("count_down", countDown(o, seed));
            order.put("cre_time", TIME.format(new Date(createdAt(o) * 1000)));
            order.put("pay_type_txt", payTypeText(o.getString("pay_type")));
            order.put("total_price", orderPrice(o));
            order.put("express_price", money(o.getString("express_price")));
            order.put("discount_price", money(o.getString("discount_price")));
            order.put("pay_price", o.getString("pay_price") != null ? money(o.getString("pay_price")) : orderPrice(o));
            List<Object> goods = new ArrayList<>();
            for (JSONObject g : details(o)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>(g));
                JSONObject refund = refundOf(o, g.getString("order_detail_id"));
                row.put("refund_status", refund == null ? 0 : refund.getIntValue("refund_status"));
                row.put("refund_id", refund == null ? null : refund.getString("refund_id"));
                goods.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address", o.get("address"));
            m.put("order", order);
            m.put("goods", goods);
            return m;
        });

        //取消订单：只有待付款的能取消
        s.route("api/order/cancel_order", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            requireStatus(o, "1", "订单已付款或已关闭，不能取消");
            o.put("status", "0");
            return null;
        });

        //提醒发货：只有待发货的能提醒，记下次数
        s.route("api/order/remind_send", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            requireStatus(o, "2", "订单不是待发货状态");
            o.put("remind_count", o.getIntValue("remind_count") + 1);
            return null;
        });

        //确认收货：待收货 -> 待评价
        s.route("api/order/confirm_recept", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            requireStatus(o, "3", "订单不是待收货状态");
            o.put("status", "4");
            o.put("receive_at", now());
            return null;
        });

        //删除订单：已完成或已取消的才能删
        s.route("api/order/order_del", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            String status = o.getString("status");
            if (!"0".equals(status) && !"7".equals(status)) {
                throw Reply.fail("订单未完成，不能删除");
            }
            o.put("deleted", true);
            return null;
        });

        //包裹：卖家发出的包裹，加上还没发出的商品(一个未发货的包裹)
        s.route("api/order/parcel", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            List<Object> list = new ArrayList<>();
            List<String> sent = new ArrayList<>();
            for (JSONObject p : objects(o.getJSONArray("parcels"))) {
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : details(o)) {
                    if (p.getJSONArray("details") == null || p.getJSONArray("details").contains(g.getString("order_detail_id"))) {
                        goods.add(g);
                        sent.add(g.getString("order_detail_id"));
                    }
                }
                list.add(parcel(p.getString("express_name"), p.getString("express_code"), p.getString("express_no"), 1, goods));
            }
            List<JSONObject> rest = new ArrayList<>();
            for (JSONObject g : details(o)) {
                if (!sent.contains(g.getString("order_detail_id"))) {
                    rest.add(g);
                }
            }
            if (!rest.isEmpty()) {
                list.add(parcel(null, null, null, 0, rest));
            }
            return list;
        });

        //快递公司的轨迹查询：按公司编码和单号找到包裹，回答它的轨迹(新的在前)
        s.route("api/express/getOrderTracesByJson", req -> {
            String no = req.param("express_no", "");
            String code = req.param("express_code", "");
            for (JSONObject o : d.orders) {
                for (JSONObject p : objects(o.getJSONArray("parcels"))) {
                    if (no.equals(p.getString("express_no")) && code.equals(p.getString("express_code"))) {
                        List<JSONObject> traces = objects(p.getJSONArray("traces"));
                        traces.sort((a, b) -> b.getString("AcceptTime").compareTo(a.getString("AcceptTime")));
                        return traces;
                    }
                }
            }
            throw Reply.fail("暂无物流信息");
        });

        //评价：待评价的订单，每件商品都要有内容和 1-5 星，评完订单完成
        s.route("api/order/comment", req -> {
            MallData.User u = req.requireUser();
            JSONObject o = order(d, u, req.param("order_id"));
            requireStatus(o, "4", "订单不是待评价状态");
            JSONArray items = JSON.parseArray(req.param("json_string", "[]"));
            List<String> goodsIds = new ArrayList<>();
            for (JSONObject g : details(o)) {
                goodsIds.add(g.getString("goods_id"));
            }
            if (items.isEmpty()) {
                throw Reply.fail("请填写评价");
            }
            List<Object> comments = new ArrayList<>();
            for (JSONObject item : objects(items)) {
                if (!goodsIds.contains(item.getString("spu_id"))) {
                    throw Reply.fail("商品不在该订单中");
                }
                String content = item.getString("content");
                int star = item.getIntValue("star");
                if (content == null || content.trim().isEmpty() || star < 1 || star > 5) {
                    throw Reply.fail("请完整填写每个商品的评论内容");
                }
                String imgs = item.getString("imgs");
                boolean hide = item.getIntValue("is_hide") == 1;
                JSONObject c = new JSONObject(new LinkedHashMap<>());
                c.put("goods_id", item.getString("spu_id"));
                c.put("user_id", String.valueOf(u.id));
                c.put("nick_name", hide ? "匿名用户" : u.nickname);
                c.put("header_img", hide ? null : u.avatar);
                c.put("star", star);
                c.put("content", content);
                c.put("imgs", imgs == null || imgs.isEmpty() ? new ArrayList<>() : Arrays.asList(imgs.split(",")));
                c.put("is_hide", item.getIntValue("is_hide"));
                c.put("cre_time", TIME.format(new Date()));
                comments.add(c);
            }
            o.put("comments", comments);
            o.put("status", "7");
            return null;
        });

        //退款页的数据：可退金额和退款原因
        s.route("api/order/refund_data", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("id"));
            JSONObject g = refundable(o, req.param("order_detail_id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("real_refund_money", lineTotal(g));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order", order);
            m.put("reason", seed.getJSONArray("refund_reasons"));
            return m;
        });

        //申请退款：一件商品一次，要有原因；订单进入退款中
        s.route("api/order/refund", req -> {
            JSONObject o = order(d, req.requireUser(), req.param("order_id"));
            JSONObject g = refundable(o, req.param("order_detail_id"));
            JSONObject reason = null;
            for (JSONObject r : objects(seed.getJSONArray("refund_reasons"))) {
                if (r.getString("id").equals(req.param("refund_reason_id"))) {
                    reason = r;
                }
            }
            if (reason == null) {
                throw Reply.fail("请选择退款原因");
            }
            String imgs = req.param("imgs", "");
            JSONObject refund = new JSONObject(new LinkedHashMap<>());
            refund.put("refund_id", String.valueOf(d.nextId()));
            refund.put("order_detail_id", g.getString("order_detail_id"));
            refund.put("reason", reason.getString("content"));
            refund.put("is_receive", req.intParam("is_receive", 1));
            refund.put("explain", req.param("explain", ""));
            refund.put("imgs", imgs.isEmpty() ? new ArrayList<>() : Arrays.asList(imgs.split(",")));
            refund.put("refund_money", lineTotal(g));
            refund.put("refund_inte", "0");
            refund.put("refund_status", 1);
            refund.put("refund_time", TIME.format(new Date()));
            JSONArray refunds = o.getJSONArray("refunds");
            if (refunds == null) {
                refunds = new JSONArray();
                o.put("refunds", refunds);
            }
            refunds.add(refund);
            o.put("status", "5");
            return null;
        });

        //售后列表：用户的全部退款，新的在前，分页
        s.route("api/order/refund_list", req -> {
            MallData.User u = req.requireUser();
            List<Object> rows = new ArrayList<>();
            for (JSONObject o : mine(d, u)) {
                List<JSONObject> refunds = objects(o.getJSONArray("refunds"));
                for (int i = refunds.size() - 1; i >= 0; i--) {
                    JSONObject r = refunds.get(i);
                    JSONObject g = detail(o, r.getString("order_detail_id"));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("refund_id", r.getString("refund_id"));
                    m.put("img", g.getString("img"));
                    m.put("name", g.getString("name"));
                    m.put("price", g.getString("price"));
                    m.put("num", g.getIntValue("num"));
                    m.put("spec_values", specText(g));
                    m.put("refund_money", r.getString("refund_money"));
                    m.put("refund_inte", r.getString("refund_inte"));
                    m.put("refund_status", r.getIntValue("refund_status"));
                    rows.add(m);
                }
            }
            return req.page(rows, pageSize);
        });

        //退款详情(OrderRefundBean)：退货地址取自售后部
        s.route("api/order/refund_details", req -> {
            MallData.User u = req.requireUser();
            String id = req.param("refund_id", "");
            for (JSONObject o : mine(d, u)) {
                for (JSONObject r : objects(o.getJSONArray("refunds"))) {
                    if (!id.equals(r.getString("refund_id"))) {
                        continue;
                    }
                    JSONObject g = detail(o, r.getString("order_detail_id"));
                    Map<String, Object> refund = new LinkedHashMap<>();
                    refund.put("order_no", o.getString("order_no"));
                    refund.put("reason", r.getString("reason"));
                    refund.put("refund_money", r.getString("refund_money"));
                    refund.put("refund_inte", r.getString("refund_inte"));
                    refund.put("refund_status", r.getIntValue("refund_status"));
                    refund.put("create_time", TIME.format(new Date(createdAt(o) * 1000)));
                    refund.put("refund_time", r.getString("refund_time"));
                    refund.put("imgs", r.get("imgs"));
                    JSONObject goods = new JSONObject(new LinkedHashMap<>(seed.getJSONObject("return_store")));
                    goods.put("img", g.getString("img"));
                    goods.put("name", g.getString("name"));
                    goods.put("price", g.getString("price"));
                    goods.put("num", g.getIntValue("num"));
                    goods.put("spec_values", specText(g));
                    goods.put("express_price", money(o.getString("express_price")));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("addr", o.get("address"));
                    m.put("refund", refund);
                    m.put("goods", Arrays.asList(goods));
                    return m;
                }
            }
            throw Reply.fail("退款不存在");
        });
    }

    /**
     * 支付一个已有的待付款订单(paysign 的 type 3)：按订单号找到用户的订单，回答支付宝的订单串或微信的签名。
     * 支付渠道在这里拿不到，回答之后订单仍是待付款。
     */
    static Object payOrder(MallData d, Req req) throws Reply {
        MallData.User u = req.requireUser();
        String no = req.param("order_no", "");
        JSONObject o = null;
        for (JSONObject x : mine(d, u)) {
            if (no.equals(x.getString("order_no"))) {
                o = x;
            }
        }
        if (o == null) {
            throw Reply.fail("订单不存在");
        }
        requireStatus(o, "1", "订单已付款或已关闭");
        String payType = req.param("payType", "");
        String amount = orderPrice(o);
        if ("alipay".equals(payType)) {
            o.put("pay_channel", payType);
            // Unlike a real Alipay order string, this one has a fixed app_id, unsorted and
            // unencoded parameters, and the literal text unsigned as its sign, so the Alipay SDK
            // cannot pay it.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"订单" + no + "\"}"
                    + "&sign_type=RSA2&sign=unsigned";
        }
        if ("wechat".equals(payType)) {
            // The prepay id is made here rather than by WeChat Pay's unified order API, and the
            // sign below is the literal text unsigned, so WeChat would reject these parameters,
            // unlike those from a real backend.
            String prepay = "wx" + d.nextId() + no;
            o.put("pay_channel", payType);
            o.put("prepay_id", prepay);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appid", "wx0000000000000000");
            m.put("partnerid", "1900000109");
            m.put("prepayid", prepay);
            m.put("package", "Sign=WXPay");
            m.put("noncestr", Long.toHexString(now()) + d.nextId());
            m.put("timestamp", String.valueOf(now()));
            m.put("sign", "unsigned");
            return m;
        }
        throw Reply.fail("请选择支付方式");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** 用户的未删除订单，新的在前 */
    private static List<JSONObject> mine(MallData d, MallData.User u) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : d.orders) {
            if (String.valueOf(u.id).equals(o.getString("user_id")) && !o.getBooleanValue("deleted")) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static JSONObject order(MallData d, MallData.User u, String id) throws Reply {
        for (JSONObject o : mine(d, u)) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        throw Reply.fail("订单不存在");
    }

    private static void requireStatus(JSONObject o, String status, String msg) throws Reply {
        if (!status.equals(o.getString("status"))) {
            throw Reply.fail(msg);
        }
    }

    private static boolean matches(JSONObject o, String keyword) {
        if (String.valueOf(o.getString("order_no")).contains(keyword)) {
            return true;
        }
        for (JSONObject g : details(o)) {
            if (String.valueOf(g.getString("name")).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a != null) {
            for (int i = 0; i < a.size(); i++) {
                list.add(a.getJSONObject(i));
            }
        }
        return list;
    }

    /** 订单的商品行；没有行号的补上(订单 id 加序号)，没有规格的规格为空表 */
    private static List<JSONObject> details(JSONObject o) {
        List<JSONObject> list = objects(o.getJSONArray("details"));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).putIfAbsent("order_detail_id", o.getString("id") + "-" + (i + 1));
            list.get(i).putIfAbsent("spec_value", new JSONArray());
        }
        return list;
    }

    private static JSONObject detail(JSONObject o, String detailId) throws Reply {
        for (JSONObject g : details(o)) {
            if (g.getString("order_detail_id").equals(detailId)) {
                return g;
            }
        }
        throw Reply.fail("订单商品不存在");
    }

    private static JSONObject refundOf(JSONObject o, String detailId) {
        JSONObject last = null;
        for (JSONObject r : objects(o.getJSONArray("refunds"))) {
            if (r.getString("order_detail_id").equals(detailId)) {
                last = r;
            }
        }
        return last;
    }

    /** 付款后、完成前的订单里还没申请过退款的商品才能退 */
    private static JSONObject refundable(JSONObject o, String detailId) throws Reply {
        JSONObject g = detail(o, detailId);
        if (!Arrays.asList("2", "3", "4", "5").contains(o.getString("status")) || refundOf(o, detailId) != null) {
            throw Reply.fail("该商品不能申请退款");
        }
        return g;
    }

    private static String money(String v) {
        return new BigDecimal(v == null || v.isEmpty() ? "0" : v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String lineTotal(JSONObject g) {
        return money(new BigDecimal(money(g.getString("price"))).multiply(new BigDecimal(g.getIntValue("num"))).toPlainString());
    }

    /** 应付合计：记下的 order_price，否则商品合计加运费减优惠 */
    private static String orderPrice(JSONObject o) {
        if (o.getString("order_price") != null) {
            return money(o.getString("order_price"));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject g : details(o)) {
            sum = sum.add(new BigDecimal(lineTotal(g)));
        }
        sum = sum.add(new BigDecimal(money(o.getString("express_price")))).subtract(new BigDecimal(money(o.getString("discount_price"))));
        return money(sum.toPlainString());
    }

    private static String specText(JSONObject g) {
        List<String> values = new ArrayList<>();
        for (JSONObject v : objects(g.getJSONArray("spec_value"))) {
            values.add(v.getString("spec_value"));
        }
        return String.join(";", values);
    }

    private static String payTypeText(String payType) {
        if ("alipay".equals(payType)) {
            return "支付宝";
        }
        if ("wechat".equals(payType)) {
            return "微信支付";
        }
        return "score".equals(payType) ? "鲸分支付" : "";
    }

    /** 下单时间(秒)：create_at，否则 cre_time 文字，否则现在 */
    private static long createdAt(JSONObject o) {
        if (o.getLong("create_at") != null) {
            return o.getLongValue("create_at");
        }
        if (o.getString("cre_time") != null) {
            try {
                return TIME.parse(o.getString("cre_time")).getTime() / 1000;
            } catch (ParseException e) {
                // 不是这个格式的时间当作刚下单
            }
        }
        long t = now();
        o.put("create_at", t);
        return t;
    }

    /** 待付款到自动关闭、待收货到自动收货、待评价到自动好评还剩的秒数 */
    private static long countDown(JSONObject o, JSONObject seed) {
        long end;
        switch (o.getString("status")) {
            case "1":
                end = createdAt(o) + seed.getLongValue("auto_close_hours") * 3600;
                break;
            case "3":
                end = o.getLongValue("send_at") + seed.getLongValue("auto_receive_days") * 86400;
                break;
            case "4":
                end = o.getLongValue("receive_at") + seed.getLongValue("auto_comment_days") * 86400;
                break;
            default:
                return 0;
        }
        return Math.max(0, end - now());
    }

    private static Map<String, Object> parcel(String name, String code, String no, int sendStatus, List<JSONObject> goods) {
        List<Object> imgs = new ArrayList<>();
        int num = 0;
        for (JSONObject g : goods) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("img", g.getString("img"));
            imgs.add(img);
            num += g.getIntValue("num");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("express_name", name);
        m.put("express_code", code);
        m.put("express_no", no);
        m.put("send_status", sendStatus);
        m.put("num", num);
        m.put("data", imgs);
        return m;
    }
}
