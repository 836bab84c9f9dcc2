// 商城后台的替身(真实后台在此无法获得)：商品目录(mall/goods.json)、商品详情、规格的价格与库存、收藏与足迹、
// 商品优惠券、评价、加入购物车、立即购买与购物车的结算预览、可用优惠券、下单与支付签名、猜你喜欢与为你推荐。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品(goods.json 的 goods，id 1..N)：id, name, sub_name, desc, img, imgs, little_img(国旗), logo(品牌), cate_pid/cate_pname,
 * cate_id/cate_name(子分类), country_id/country_name, brand_id/brand_name, price, org_price, is_seckill, seckill_price,
 * sales_num, exp_price(运费), express_temp_name, buy_intro_title/text, content, vd_url, spec[{spec_name, spec_val[{id,
 * spec_value}]}], stock(每个规格组合的库存)、sku_stock{"规格id:规格id": 库存}(个别组合的库存)、spec_price_step(第一组
 * 规格每往后一个值加的价钱，从名称里写的那个值算起)、privilege[优惠券 id]。库存随下单减少(改在这份数据上，每个服务各有一份)。
 * 用户的收藏、足迹是 User.extra 的 "collects"、"footprints"(商品 id 的列表，新的在前)。
 * 购物车项(MallData.carts，CarBean)：id, user_id, goods_id, sku_id, spec_value_id, img, name, price, num, spec_values, privilege。
 * 用户的优惠券(MallData.userCoupons，CouponBean)：id, privilege_id(券的 id), user_id, name, privilege_money,
 * privilege_condition, enjoy_start_time, enjoy_end_time, type(1 全场 2 指定商品), goods_ids, use_status(0 未用 1 已用),
 * exp_status(0 未过期 1 已过期)；可用与否按 MoneyApi.couponState。
 * 订单(MallData.orders)的键见 OrderApi；这里下单时写入 status "1"，鲸分付清时 "2"。
 */
class GoodsApi {

    private static final String DOMESTIC = "中国";

    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("goods");

        //商品详情：商品、分享地址、商品的优惠券、送至的地址、规格；登录用户记下足迹
        s.route("api/goods/goods_details", req -> {
            JSONObject g = require(d, req.param("id"));
            MallData.User u = req.user();
            JSONObject goods = new JSONObject(new LinkedHashMap<>(g));
            List<JSONObject> comments = comments(d, g.getString("id"));
            int good = 0;
            for (JSONObject c : comments) {
                good += c.getIntValue("star") >= 4 ? 1 : 0;
            }
            goods.put("comment_num", String.valueOf(comments.size()));
            goods.put("height_praise_ratio", String.valueOf(comments.isEmpty() ? 100 : good * 100 / comments.size()));
            goods.put("collect_id", u != null && ids(u, "collects").contains(g.getString("id")) ? g.getString("id") : "0");
            List<JSONObject> privilege = new ArrayList<>();
            for (Object id : array(g, "privilege")) {
                JSONObject c = new JSONObject(new LinkedHashMap<>(coupon(seed, String.valueOf(id))));
                c.put("is_receive", u != null && received(d, u, c.getString("id")) != null ? 1 : 0);
                privilege.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", seed.getString("share_url") + g.getString("id"));
            m.put("goods", goods);
            m.put("privilege", privilege);
            JSONObject addr = u == null ? null : address(d, u, null);
            if (addr != null) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("address", addr.getString("whole_area") + addr.getString("detail"));
                a.put("pre_time", seed.getString("pre_time"));
                m.put("address", a);
            }
            m.put("spec", array(g, "spec"));
            if (u != null) {
                List<String> footprints = ids(u, "footprints");
                footprints.remove(g.getString("id"));
                footprints.add(0, g.getString("id"));
            }
            return m;
        });

        //推荐：同一大类的在前，不含本商品，至多 12 个(详情页每页 6 个)
        s.route("api/goods/goods_deail_recome", req -> {
            JSONObject g = require(d, req.param("id"));
            List<JSONObject> same = new ArrayList<>(), other = new ArrayList<>();
            for (JSONObject x : catalog(d)) {
                if (x != g) {
                    (x.getString("cate_pid").equals(g.getString("cate_pid")) ? same : other).add(card(d, x));
                }
            }
            same.addAll(other);
            return same.subList(0, Math.min(12, same.size()));
        });

        //所选规格组合的价格与库存(SpecStockBean)；spec_ids 为排好序、以 ":" 相连的规格值 id
        s.route("api/goods/spec_find_sku", req -> {
            JSONObject g = require(d, req.param("id"));
            String key = skuKey(g, Arrays.asList(req.param("spec_ids", "").split(":")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.getString("id") + "_" + key);
            m.put("sku_img", g.getString("img"));
            m.put("price", skuPrice(g, key, false));
            m.put("seckill_price", "1".equals(g.getString("is_seckill")) ? skuPrice(g, key, true) : null);
            m.put("stock", stock(g, key));
            return m;
        });

        //收藏/取消收藏(切换)，回答 collect_id："0" 未收藏
        s.route("api/goods/goods_collect", req -> {
            MallData.User u = req.requireUser();
            String id = require(d, req.param("id")).getString("id");
            List<String> collects = ids(u, "collects");
            Map<String, Object> m = new LinkedHashMap<>();
            if (collects.remove(id)) {
                m.put("collect_id", "0");
            } else {
                collects.add(0, id);
                m.put("collect_id", id);
            }
            return m;
        });

        //领取商品优惠券，每人每券一次
        s.route("api/goods/receive_privilege", req -> {
            MallData.User u = req.requireUser();
            JSONObject c = coupon(seed, req.param("id", ""));
            if (c == null) {
                throw Reply.fail("优惠券不存在");
            }
            if (received(d, u, c.getString("id")) != null) {
                throw Reply.fail("您已领取过该优惠券");
            }
            JSONObject mine = new JSONObject(new LinkedHashMap<>(c));
            mine.put("id", String.valueOf(d.nextId()));
            mine.put("privilege_id", c.getString("id"));
            mine.put("user_id", u.id);
            mine.put("use_status", 0);
            mine.put("exp_status", 0);
            d.userCoupons.add(mine);
            return null;
        });

        //商品评价(CommentBean)，分页
        s.route("api/goods/goods_comment_list", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : comments(d, req.param("id", ""))) {
                JSONObject x = new JSONObject(new LinkedHashMap<>(c));
                x.put("have_img", array(c, "imgs").isEmpty() ? "0" : "1");
                list.add(x);
            }
            return req.page(list, seed.getIntValue("page_size"));
        });

        //加入购物车：同一规格组合的累加数量，不超过库存
        s.route("api/order/add_shop_car", req -> {
            MallData.User u = req.requireUser();
            JSONObject g = require(d, req.param("id"));
            String key = skuKey(g, Arrays.asList(req.param("spec_value_id", "").split(",")));
            int num = req.intParam("num", 0);
            JSONObject row = null;
            for (JSONObject c : d.carts) {
                if (mine(c, u) && g.getString("id").equals(c.getString("goods_id")) && key.equals(c.getString("spec_value_id"))) {
                    row = c;
                }
            }
            int total = num + (row == null ? 0 : row.getIntValue("num"));
            if (num < 1 || total > stock(g, key)) {
                throw Reply.fail("库存不足");
            }
            if (row == null) {
                row = new JSONObject(new LinkedHashMap<>());
                row.put("id", String.valueOf(d.nextId()));
                row.put("user_id", u.id);
                row.put("goods_id", g.getString("id"));
                row.put("sku_id", g.getString("id") + "_" + key);
                row.put("spec_value_id", key);
                row.put("img", g.getString("img"));
                row.put("name", g.getString("name"));
                row.put("price", skuPrice(g, key, "1".equals(g.getString("is_seckill"))));
                row.put("spec_values", specText(g, key, "-"));
                JSONObject c = array(g, "privilege").isEmpty() ? null : coupon(seed, String.valueOf(array(g, "privilege").get(0)));
                row.put("privilege", c == null ? "" : "满" + c.getString("privilege_condition") + "减" + c.getString("privilege_money"));
                d.carts.add(row);
            }
            row.put("num", total);
            return null;
        });

        //立即购买的结算预览(GoodsCreateOrderBean)
        s.route("api/order/buy_now", req -> {
            MallData.User u = req.requireUser();
            JSONObject line = line(d, req.param("id"), req.param("spec_value_id", "").split(","), req.intParam("num", 0));
            Map<String, Object> goods = new LinkedHashMap<>(line);
            goods.put("id", line.getString("goods_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sum_price", money(lineTotal(line)));
            m.put("exp_price", money(freight(d, Collections.singletonList(line))));
            m.put("goods", goods);
            m.put("addr", address(d, u, req.param("addr_id")));
            m.put("inte", String.valueOf(u.integral));
            m.put("rate", seed.getString("rate"));
            return m;
        });

        //购物车的结算预览(CarCreateOrderBean)：ids 为以 "," 相连的购物车项 id
        s.route("api/order/order_data", req -> {
            MallData.User u = req.requireUser();
            List<JSONObject> lines = cartLines(d, u, req.param("ids", ""));
            BigDecimal sum = BigDecimal.ZERO;
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JSONObject l : lines) {
                sum = sum.add(lineTotal(l));
                Map<String, Object> x = new LinkedHashMap<>(l);
                x.remove("cart");
                x.put("id", l.getString("goods_id"));
                x.put("spec_values", specText(goods(d, l.getString("goods_id")), l.getString("spec_value_id"), "-"));
                goods.add(x);
            }
            BigDecimal exp = freight(d, lines);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_price", money(sum));
            m.put("exp_price", money(exp));
            m.put("pay_price", money(sum.add(exp)));
            m.put("goods", goods);
            m.put("addr", address(d, u, req.param("addr_id")));
            m.put("inte", String.valueOf(u.integral));
            m.put("rate", seed.getString("rate"));
            return m;
        });

        //结算可用的优惠券：未用、未过期、满足门槛，指定商品券要有该商品；减得多的在前
        s.route("api/user/can_use_privilege", req -> {
            MallData.User u = req.requireUser();
            BigDecimal price = new BigDecimal(req.param("price", "0"));
            List<String> goodsIds = new ArrayList<>();
            JSONArray goods = JSONArray.parseArray(req.param("goods", "[]"));
            for (int i = 0; i < goods.size(); i++) {
                goodsIds.add(goods.getJSONObject(i).getString("id"));
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : d.userCoupons) {
                if (usable(c, u, price, goodsIds)) {
                    list.add(c);
                }
            }
            list.sort((a, b) -> new BigDecimal(b.getString("privilege_money")).compareTo(new BigDecimal(a.getString("privilege_money"))));
            return list;
        });

        //下单并签名支付：type 2 立即购买，1 购物车，3 为已有订单支付(OrderApi)。跨境商品要求实名认证(否则 code -2，
        //data 为认证状态)；鲸分抵掉全部应付时订单即已支付(code 2)；否则回答支付宝的订单串或微信的签名，订单待付款
        s.route("api/payment/paysign", req -> {
            MallData.User u = req.requireUser();
            String type = req.param("type", "");
            if ("3".equals(type)) {
                return OrderApi.payOrder(d, req);
            }
            List<JSONObject> lines;
            if ("2".equals(type)) {
                lines = Collections.singletonList(line(d, req.param("id"), req.param("spec_value_id", "").split(","), req.intParam("num", 0)));
            } else if ("1".equals(type)) {
                lines = cartLines(d, u, req.param("ids", ""));
            } else {
                throw Reply.fail("订单类型有误");
            }
            for (JSONObject l : lines) {
                if (!DOMESTIC.equals(goods(d, l.getString("goods_id")).getString("country_name")) && u.authStatus != 2) {
                    throw new Reply("-2", u.authStatus == 1 ? "实名认证审核中" : "购买跨境商品需要先实名认证", String.valueOf(u.authStatus));
                }
            }
            String payType = req.param("payType", "");
            if (!"alipay".equals(payType) && !"wechat".equals(payType)) {
                throw Reply.fail("请选择支付方式");
            }
            JSONObject addr = address(d, u, req.param("addr_id", ""));
            if (addr == null) {
                throw Reply.fail("请选择收货地址");
            }
            BigDecimal goodsSum = BigDecimal.ZERO;
            List<String> goodsIds = new ArrayList<>();
            for (JSONObject l : lines) {
                goodsSum = goodsSum.add(lineTotal(l));
                goodsIds.add(l.getString("goods_id"));
            }
            BigDecimal exp = freight(d, lines);
            JSONObject coupon = null;
            if (req.param("privilege_id") != null) {
                for (JSONObject c : d.userCoupons) {
                    if (c.getString("id").equals(req.param("privilege_id")) && usable(c, u, goodsSum, goodsIds)) {
                        coupon = c;
                    }
                }
                if (coupon == null) {
                    throw Reply.fail("优惠券不可用");
                }
            }
            BigDecimal total = goodsSum.add(exp).subtract(coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.getString("privilege_money"))).max(BigDecimal.ZERO);
            // 鲸分：rate 分抵 1 元，至多抵掉全部应付
            BigDecimal rate = new BigDecimal(seed.getString("rate"));
            BigDecimal inte = new BigDecimal(req.param("inte", "0")).min(total.multiply(rate)).max(BigDecimal.ZERO);
            int points = inte.setScale(0, RoundingMode.CEILING).intValueExact();
            if (points > u.integral) {
                throw Reply.fail("鲸分不足");
            }
            BigDecimal pay = total.subtract(inte.divide(rate, 2, RoundingMode.DOWN)).max(BigDecimal.ZERO);
            for (JSONObject l : lines) {
                JSONObject g = goods(d, l.getString("goods_id"));
                String key = l.getString("spec_value_id");
                if (l.getIntValue("num") > stock(g, key)) {
                    throw Reply.fail(g.getString("name") + " 库存不足");
                }
            }
            // 以上都通过才改动数据
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            String id = String.valueOf(d.nextId());
            long now = System.currentTimeMillis();
            o.put("id", id);
            o.put("user_id", u.id);
            o.put("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + id);
            o.put("status", pay.signum() == 0 ? "2" : "1");
            o.put("pay_type", pay.signum() == 0 ? "score" : payType);
            o.put("total_price", money(goodsSum));
            o.put("express_price", money(exp));
            o.put("discount_price", money(goodsSum.add(exp).subtract(pay)));
            o.put("order_price", money(pay));
            o.put("pay_price", money(pay));
            o.put("inte", points);
            o.put("privilege_id", coupon == null ? null : coupon.getString("id"));
            o.put("order_message", req.param("order_message", ""));
            o.put("cre_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
            o.put("create_at", now / 1000);
            JSONObject a = new JSONObject(new LinkedHashMap<>());
            for (String k : new String[]{"name", "phone", "whole_area", "detail"}) {
                a.put(k, addr.getString(k));
            }
            o.put("address", a);
            List<JSONObject> details = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = lines.get(i);
                JSONObject g = goods(d, l.getString("goods_id"));
                String key = l.getString("spec_value_id");
                g.getJSONObject("sku_stock").put(key, stock(g, key) - l.getIntValue("num"));
                JSONObject x = new JSONObject(new LinkedHashMap<>());
                x.put("order_detail_id", id + "-" + (i + 1));
                for (String k : new String[]{"goods_id", "sku_id", "img", "name", "price", "num", "spec_value"}) {
                    x.put(k, l.get(k));
                }
                details.add(x);
            }
            o.put("details", details);
            d.orders.add(o);
            u.integral -= points;
            if (coupon != null) {
                coupon.put("use_status", 1);
            }
            if ("1".equals(type)) {
                for (JSONObject l : lines) {
                    d.carts.remove(l.getJSONObject("cart"));
                }
            }
            if (pay.signum() == 0) {
                throw new Reply("2", "支付成功", null);
            }
            return paySign(d, o, payType);
        });

        //猜你喜欢与"我的"页的为你推荐：销量高的在前，分页
        MallServer.Handler guessLike = req -> {
            List<JSONObject> list = new ArrayList<>(catalog(d));
            list.sort((a, b) -> Integer.compare(b.getIntValue("sales_num"), a.getIntValue("sales_num")));
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject g : list) {
                cards.add(card(d, g));
            }
            return req.page(cards, seed.getIntValue("page_size"));
        };
        s.route("api/order/guess_like", guessLike);
        s.route("api/goods/recome_goods", guessLike);

        //我的收藏(商品卡片)，分页
        s.route("api/user/my_collect", req -> {
            MallData.User u = req.requireUser();
            List<JSONObject> list = new ArrayList<>();
            for (String id : ids(u, "collects")) {
                list.add(card(d, goods(d, id)));
            }
            return req.page(list, seed.getIntValue("page_size"));
        });

        //取消收藏：id 为商品 id
        s.route("api/user/cancel_collect", req -> {
            MallData.User u = req.requireUser();
            if (!ids(u, "collects").remove(req.param("id", ""))) {
                throw Reply.fail("没有收藏该商品");
            }
            return null;
        });

        //我的足迹(HistoryGoodsBean)，新的在前，分页
        s.route("api/user/my_footprint", req -> {
            MallData.User u = req.requireUser();
            List<JSONObject> list = new ArrayList<>();
            for (String id : ids(u, "footprints")) {
                JSONObject c = card(d, goods(d, id));
                c.put("goods_id", id);
                list.add(c);
            }
            return req.page(list, seed.getIntValue("page_size"));
        });
    }

    /** 目录里的全部商品(id 1..N)，改动它们即改动这个服务的数据 */
    static List<JSONObject> catalog(MallData d) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray goods = d.seed("goods").getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            if (g.getJSONObject("sku_stock") == null) {
                g.put("sku_stock", new JSONObject());
            }
            list.add(g);
        }
        return list;
    }

    /** id(数字或文字)所指的商品，没有时为 null */
    static JSONObject goods(MallData d, Object id) {
        for (JSONObject g : catalog(d)) {
            if (g.getString("id").equals(String.valueOf(id))) {
                return g;
            }
        }
        return null;
    }

    /** 列表里的商品卡片(bean.home.act.GoodsBean)：价格为现价，券为商品的第一张券，sum_stock 为各规格组合库存之和 */
    static JSONObject card(MallData d, JSONObject g) {
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"id", "name", "sub_name", "desc", "img", "little_img", "logo", "country_name", "brand_name",
                "org_price", "sales_num"}) {
            c.put(k, g.getString(k));
        }
        c.put("price", "1".equals(g.getString("is_seckill")) ? g.getString("seckill_price") : g.getString("price"));
        JSONObject coupon = array(g, "privilege").isEmpty() ? null : coupon(d.seed("goods"), String.valueOf(array(g, "privilege").get(0)));
        c.put("privilege_condition", coupon == null ? "" : coupon.getString("privilege_condition"));
        c.put("privilege_money", coupon == null ? "" : coupon.getString("privilege_money"));
        int sum = 0;
        for (String key : skuKeys(g)) {
            sum += stock(g, key);
        }
        c.put("sum_stock", String.valueOf(sum));
        return c;
    }

    /** 规格组合的键：每组一个值的 id，按数字排序后以 ":" 相连；不成组合时拒绝 */
    static String skuKey(JSONObject g, List<String> valueIds) throws Reply {
        List<Long> ids = new ArrayList<>();
        for (Object group : array(g, "spec")) {
            int hits = 0;
            for (Object v : array((JSONObject) group, "spec_val")) {
                String id = ((JSONObject) v).getString("id");
                if (valueIds.contains(id)) {
                    hits++;
                    ids.add(Long.parseLong(id));
                }
            }
            if (hits != 1) {
                throw Reply.fail("请选择规格");
            }
        }
        Collections.sort(ids);
        StringBuilder key = new StringBuilder();
        for (Long id : ids) {
            key.append(key.length() == 0 ? "" : ":").append(id);
        }
        return key.toString();
    }

    /** 规格组合的库存 */
    static int stock(JSONObject g, String key) {
        JSONObject sku = g.getJSONObject("sku_stock");
        return sku != null && sku.containsKey(key) ? sku.getIntValue(key) : g.getIntValue("stock");
    }

    /** 规格组合的价钱：现价(秒杀时秒杀价)是名称里写的第一组规格值的(没写时是第一个值的)，每往后一个值加一次加价 */
    static String skuPrice(JSONObject g, String key, boolean seckill) {
        BigDecimal price = new BigDecimal(g.getString(seckill ? "seckill_price" : "price"));
        String step = g.getString("spec_price_step");
        if (step != null) {
            JSONArray first = array(array(g, "spec").getJSONObject(0), "spec_val");
            int listed = 0;
            for (int k = 0; k < first.size(); k++) {
                listed = g.getString("name").contains(first.getJSONObject(k).getString("spec_value")) ? k : listed;
            }
            for (int k = 0; k < first.size(); k++) {
                if (Arrays.asList(key.split(":")).contains(first.getJSONObject(k).getString("id"))) {
                    price = price.add(new BigDecimal(step).multiply(new BigDecimal(k - listed)));
                }
            }
        }
        return money(price);
    }

    private static List<String> skuKeys(JSONObject g) {
        List<List<String>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (Object group : array(g, "spec")) {
            List<List<String>> next = new ArrayList<>();
            for (List<String> c : combos) {
                for (Object v : array((JSONObject) group, "spec_val")) {
                    List<String> n = new ArrayList<>(c);
                    n.add(((JSONObject) v).getString("id"));
                    next.add(n);
                }
            }
            combos = next;
        }
        List<String> keys = new ArrayList<>();
        for (List<String> c : combos) {
            try {
                keys.add(skuKey(g, c));
            } catch (Reply r) {
                throw new IllegalStateException(r);
            }
        }
        return keys;
    }

    /** 规格值的文字，按组的顺序以 sep 相连 */
    private static String specText(JSONObject g, String key, String sep) {
        List<String> values = new ArrayList<>();
        for (JSONObject v : specValues(g, key)) {
            values.add(v.getString("spec_value"));
        }
        return String.join(sep, values);
    }

    private static List<JSONObject> specValues(JSONObject g, String key) {
        List<String> ids = Arrays.asList(key.split(":"));
        List<JSONObject> values = new ArrayList<>();
        for (Object group : array(g, "spec")) {
            for (Object v : array((JSONObject) group, "spec_val")) {
                if (ids.contains(((JSONObject) v).getString("id"))) {
                    values.add((JSONObject) v);
                }
            }
        }
        return values;
    }

    /** 一行要买的商品(GoodsCreateOrderGoodsBean 的字段，goods_id 为商品)，数量至少 1、不超过库存 */
    private static JSONObject line(MallData d, String goodsId, String[] valueIds, int num) throws Reply {
        JSONObject g = require(d, goodsId);
        String key = skuKey(g, Arrays.asList(valueIds));
        if (num < 1) {
            throw Reply.fail("请选择购买数量");
        }
        if (num > stock(g, key)) {
            throw Reply.fail("库存不足");
        }
        boolean seckill = "1".equals(g.getString("is_seckill"));
        JSONObject l = new JSONObject(new LinkedHashMap<>());
        l.put("goods_id", g.getString("id"));
        l.put("sku_id", g.getString("id") + "_" + key);
        l.put("spec_value_id", key);
        l.put("img", g.getString("img"));
        l.put("name", g.getString("name"));
        l.put("price", skuPrice(g, key, seckill));
        l.put("is_seckill", seckill ? 1 : 0);
        l.put("seckill_price", seckill ? skuPrice(g, key, true) : null);
        l.put("num", num);
        l.put("spec_value", specValues(g, key));
        return l;
    }

    /** 用户购物车里 ids 所指的项，转成要买的行(带着购物车项 "cart") */
    private static List<JSONObject> cartLines(MallData d, MallData.User u, String ids) throws Reply {
        List<JSONObject> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            JSONObject cart = null;
            for (JSONObject c : d.carts) {
                if (mine(c, u) && c.getString("id").equals(id.trim())) {
                    cart = c;
                }
            }
            if (cart == null) {
                throw Reply.fail("请选择要结算的商品");
            }
            JSONObject l = line(d, cart.getString("goods_id"), cart.getString("spec_value_id").split(":"), cart.getIntValue("num"));
            l.put("cart", cart);
            lines.add(l);
        }
        return lines;
    }

    private static BigDecimal lineTotal(JSONObject l) {
        return new BigDecimal(l.getString("price")).multiply(new BigDecimal(l.getIntValue("num")));
    }

    /** 一单的运费：各商品运费中最高的 */
    private static BigDecimal freight(MallData d, List<JSONObject> lines) {
        BigDecimal max = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            max = max.max(new BigDecimal(goods(d, l.getString("goods_id")).getString("exp_price")));
        }
        return max;
    }

    /** 为待付款订单回答支付宝的订单串或微信的签名参数(支付渠道在这里拿不到，订单仍待付款) */
    private static Object paySign(MallData d, JSONObject o, String payType) {
        String no = o.getString("order_no");
        if ("alipay".equals(payType)) {
            // Unlike a real Alipay app-pay order string, whose sign is an RSA2 signature computed
            // over the other parameters with the merchant's private key, this stub sends a fixed
            // app_id and the literal text "unsigned" as the signature.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + o.getString("order_price") + "\",\"subject\":\"订单" + no + "\"}"
                    + "&sign_type=RSA2&sign=unsigned";
        }
        // In real WeChat Pay the prepay id is issued by WeChat's unified-order call. This stub
        // makes one locally from a new id and the order number, and stores it on the order.
        String prepay = "wx" + d.nextId() + no;
        o.put("prepay_id", prepay);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", "wx0000000000000000");
        m.put("partnerid", "1900000109");
        m.put("prepayid", prepay);
        m.put("package", "Sign=WXPay");
        m.put("noncestr", Long.toHexString(System.currentTimeMillis()) + d.nextId());
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Real WeChat Pay app parameters carry a sign computed over appid, partnerid, prepayid,
        // package, noncestr and timestamp with the merchant key. This stub returns the fixed text
        // "unsigned" and a fixed appid and partnerid.
        m.put("sign", "unsigned");
        return m;
    }

    private static boolean usable(JSONObject c, MallData.User u, BigDecimal price, List<String> goodsIds) {
        if (!mine(c, u) || MoneyApi.couponState(c) != 1 || price.compareTo(new BigDecimal(c.getString("privilege_condition"))) < 0) {
            return false;
        }
        return c.getIntValue("type") != 2 || !Collections.disjoint(array(c, "goods_ids").toJavaList(String.class), goodsIds);
    }

    /** 用户 id 为 addrId 的地址；addrId 为空时取默认地址(没有默认时第一个)；没有时为 null */
    private static JSONObject address(MallData d, MallData.User u, String addrId) {
        JSONObject first = null;
        for (JSONObject a : d.addresses) {
            if (mine(a, u)) {
                if (addrId != null && !addrId.isEmpty() ? addrId.equals(a.getString("id")) : "1".equals(a.getString("is_default"))) {
                    return a;
                }
                first = first == null ? a : first;
            }
        }
        return addrId != null && !addrId.isEmpty() ? null : first;
    }

    private static JSONObject require(MallData d, String id) throws Reply {
        JSONObject g = goods(d, id);
        if (g == null) {
            throw Reply.fail("商品不存在");
        }
        return g;
    }

    private static JSONObject coupon(JSONObject seed, String id) {
        for (Object c : array(seed, "coupons")) {
            if (((JSONObject) c).getString("id").equals(id)) {
                return (JSONObject) c;
            }
        }
        return null;
    }

    private static JSONObject received(MallData d, MallData.User u, String couponId) {
        for (JSONObject c : d.userCoupons) {
            if (mine(c, u) && couponId.equals(c.getString("privilege_id"))) {
                return c;
            }
        }
        return null;
    }

    /** 商品的评价：用户为订单发表的(新的在前)，然后是种子里的 */
    private static List<JSONObject> comments(MallData d, String goodsId) {
        List<Object> all = new ArrayList<>();
        for (JSONObject o : d.orders) {
            all.addAll(0, array(o, "comments"));
        }
        all.addAll(array(d.seed("goods"), "comments"));
        List<JSONObject> list = new ArrayList<>();
        for (Object c : all) {
            if (((JSONObject) c).getString("goods_id").equals(goodsId)) {
                list.add((JSONObject) c);
            }
        }
        return list;
    }

    /** 用户 extra 里的商品 id 列表(收藏、足迹)，没有时建一个 */
    @SuppressWarnings("unchecked")
    private static List<String> ids(MallData.User u, String key) {
        return (List<String>) u.extra.computeIfAbsent(key, k -> new ArrayList<String>());
    }

    private static boolean mine(JSONObject o, MallData.User u) {
        return String.valueOf(u.id).equals(o.getString("user_id"));
    }

    private static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
