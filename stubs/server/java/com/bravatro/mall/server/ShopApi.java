// 商城后台的替身(真实后台在此无法获得)：分类、商品列表与搜索(也在活动内)、品牌、购物车(MallData.carts)。
// 都从 GoodsApi 的商品目录算出：分类按国家(country_id)分组、组内为子分类(cate_id)；品牌分类为一级分类(cate_pid)，
// 品牌为商品的 brand_id。mall/shop.json 只补目录里没有的：子分类的副标题与图、品牌的副标题与海报、分类页广告、
// 活动 16/17 的商品与活动分类、品牌列表每页个数。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ShopApi {
    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("shop");

        //分类：按国家分组，每组是该国商品所属的子分类；另有一张广告图
        s.route("api/goods/cates", req -> {
            Map<String, JSONObject> countries = new LinkedHashMap<>();
            for (JSONObject g : GoodsApi.catalog(d)) {
                JSONObject country = countries.computeIfAbsent(g.getString("country_id"), id -> {
                    JSONObject c = new JSONObject(new LinkedHashMap<>());
                    c.put("id", id);
                    c.put("name", g.getString("country_name"));
                    c.put("child_cate", new JSONArray());
                    return c;
                });
                JSONArray children = country.getJSONArray("child_cate");
                boolean listed = false;
                for (int i = 0; i < children.size(); i++) {
                    listed |= children.getJSONObject(i).getString("id").equals(g.getString("cate_id"));
                }
                if (!listed) {
                    JSONObject extra = seed.getJSONObject("cates").getJSONObject(g.getString("cate_id"));
                    JSONObject child = new JSONObject(new LinkedHashMap<>());
                    child.put("id", g.getString("cate_id"));
                    child.put("name", g.getString("cate_name"));
                    child.put("subname", extra == null ? "" : extra.getString("subname"));
                    child.put("img", extra == null ? "" : extra.getString("img"));
                    children.add(child);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cate", new ArrayList<>(countries.values()));
            m.put("banner", seed.getJSONObject("cate_banner"));
            return m;
        });

        //商品列表：按子分类 cate_id 与国家 country_id，或按关键词 keyword；type 与 order 定顺序
        s.route("api/goods/goods_list", req -> {
            Predicate<JSONObject> p = keyword(req.param("keyword"));
            for (String k : Arrays.asList("cate_id", "country_id")) {
                String v = req.param(k);
                if (!empty(v)) {
                    p = p.and(g -> v.equals(g.getString(k)));
                }
            }
            return req.page(sorted(cards(d, p), req), goodsPageSize(d));
        });

        //活动内搜索：act_id 活动的商品中按关键词，或按活动的分类 cate_id
        s.route("api/activity/search_goods", req -> {
            JSONObject act = seed.getJSONObject("activities").getJSONObject(req.param("act_id", ""));
            List<String> ids = strings(act == null ? null : act.getJSONArray("goods"));
            Predicate<JSONObject> p = keyword(req.param("keyword")).and(g -> ids.contains(g.getString("id")));
            String cateId = req.param("cate_id");
            if (!empty(cateId)) {
                List<String> inCate = strings(act == null ? null : act.getJSONObject("cates").getJSONArray(cateId));
                p = p.and(g -> inCate.contains(g.getString("id")));
            }
            return req.page(sorted(cards(d, p), req), goodsPageSize(d));
        });

        //品牌分类：商品的一级分类
        s.route("api/brand/cate", req -> {
            Map<String, JSONObject> cates = new LinkedHashMap<>();
            for (JSONObject g : GoodsApi.catalog(d)) {
                JSONObject c = new JSONObject(new LinkedHashMap<>());
                c.put("id", g.getString("cate_pid"));
                c.put("name", g.getString("cate_pname"));
                cates.putIfAbsent(c.getString("id"), c);
            }
            List<JSONObject> list = new ArrayList<>(cates.values());
            list.sort(Comparator.comparingInt(c -> c.getIntValue("id")));
            return list;
        });

        //一个品牌分类下的品牌(分页)：有该分类商品的品牌，带商品数和前 3 件商品
        s.route("api/brand/brand_list", req -> {
            String cateId = req.param("cate_id", "");
            Map<String, JSONObject> brands = new LinkedHashMap<>();
            for (JSONObject g : GoodsApi.catalog(d)) {
                if (cateId.equals(g.getString("cate_pid")) && !brands.containsKey(g.getString("brand_id"))) {
                    JSONObject b = brand(d, seed, g.getString("brand_id"));
                    List<JSONObject> goods = cards(d, x -> b.getString("id").equals(x.getString("brand_id")));
                    b.remove("bg_img");
                    b.put("count", String.valueOf(goods.size()));
                    b.put("goods", goods.subList(0, Math.min(3, goods.size())));
                    brands.put(b.getString("id"), b);
                }
            }
            return req.page(new ArrayList<>(brands.values()), seed.getIntValue("brand_page_size"));
        });

        //品牌页头部
        s.route("api/brand/brand_detail_top", req -> {
            JSONObject b = brand(d, seed, req.param("brand_id", ""));
            b.remove("name");
            return b;
        });

        //品牌的商品(分页)
        s.route("api/brand/goods_list", req -> {
            String id = brand(d, seed, req.param("brand_id", "")).getString("id");
            return req.page(cards(d, g -> id.equals(g.getString("brand_id"))), goodsPageSize(d));
        });

        //购物车列表(新加入的在前)
        s.route("api/order/car_list", req -> {
            MallData.User u = req.requireUser();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : d.carts) {
                if (u.id == c.getIntValue("user_id")) {
                    rows.add(0, c);
                }
            }
            return rows;
        });

        //购物车件数(行数)
        s.route("api/user/car_count", req -> {
            MallData.User u = req.requireUser();
            int n = 0;
            for (JSONObject c : d.carts) {
                if (u.id == c.getIntValue("user_id")) {
                    n++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("car_count", n);
            return m;
        });

        //选中行的合计与运费
        s.route("api/order/count_price", req -> {
            List<JSONObject> rows = rows(d, req.requireUser(), req.param("ids"));
            BigDecimal sum = sum(rows);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sum_price", money(sum));
            m.put("exp_price", money(freight(d, rows)));
            return m;
        });

        //删除购物车行
        s.route("api/order/car_del", req -> {
            List<JSONObject> rows = rows(d, req.requireUser(), req.param("ids"));
            if (rows.isEmpty()) {
                throw Reply.fail("请选择商品");
            }
            d.carts.removeAll(rows);
            return Reply.ok("删除成功", null);
        });

        //修改数量(至少 1 件)
        s.route("api/order/set_car_num", req -> {
            List<JSONObject> rows = rows(d, req.requireUser(), req.param("id"));
            int num = req.intParam("num", 0);
            if (rows.isEmpty()) {
                throw Reply.fail("商品不在购物车中");
            }
            if (num < 1) {
                throw Reply.fail("数量不能少于1件");
            }
            JSONObject row = rows.get(0);
            if (num > GoodsApi.stock(GoodsApi.goods(d, row.getString("goods_id")), row.getString("spec_value_id"))) {
                throw Reply.fail("库存不足");
            }
            row.put("num", num);
            return null;
        });
    }

    /** 目录中合 p 的商品，列表卡片的形状 */
    private static List<JSONObject> cards(MallData d, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : GoodsApi.catalog(d)) {
            if (p.test(g)) {
                out.add(GoodsApi.card(d, g));
            }
        }
        return out;
    }

    /** 关键词出现在名称、副标题、品牌或国家中(不区分大小写)；没有关键词时全部 */
    private static Predicate<JSONObject> keyword(String keyword) {
        if (empty(keyword) || keyword.trim().isEmpty()) {
            return g -> true;
        }
        String k = keyword.trim().toLowerCase();
        return g -> {
            for (String f : Arrays.asList("name", "sub_name", "brand_name", "country_name")) {
                String v = g.getString(f);
                if (v != null && v.toLowerCase().contains(k)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** type 1 综合(目录顺序)，2 新品(后上架的在前)，3 销量从高到低，4 价格(order=desc 从高到低，否则从低到高) */
    private static List<JSONObject> sorted(List<JSONObject> list, Req req) {
        Comparator<JSONObject> c;
        switch (req.intParam("type", 1)) {
            case 2:
                c = Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed();
                break;
            case 3:
                c = Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales_num")).reversed();
                break;
            case 4:
                c = Comparator.comparing((JSONObject g) -> g.getBigDecimal("price"));
                if ("desc".equals(req.param("order"))) {
                    c = c.reversed();
                }
                break;
            default:
                return list;
        }
        list.sort(c);
        return list;
    }

    private static int goodsPageSize(MallData d) {
        return d.seed("goods").getIntValue("page_size");
    }

    /** 品牌(BrandListBean/BrandDetailsBean 的字段)：名称与标志取自它的商品，副标题与海报取自 shop.json */
    private static JSONObject brand(MallData d, JSONObject seed, String id) throws Reply {
        for (JSONObject g : GoodsApi.catalog(d)) {
            if (g.getString("brand_id").equals(id)) {
                JSONObject extra = seed.getJSONObject("brands").getJSONObject(id);
                JSONObject b = new JSONObject(new LinkedHashMap<>());
                b.put("id", id);
                b.put("name", g.getString("brand_name"));
                b.put("subname", extra == null ? "" : extra.getString("subname"));
                b.put("logo", g.getString("logo"));
                b.put("bg_img", extra == null ? "" : extra.getString("bg_img"));
                return b;
            }
        }
        throw Reply.fail("品牌不存在");
    }

    private static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            out.add(a.getString(i));
        }
        return out;
    }

    /** 该用户购物车中 id 在 ids(逗号分隔)里的行 */
    private static List<JSONObject> rows(MallData d, MallData.User u, String ids) {
        List<String> wanted = empty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : d.carts) {
            if (u.id == c.getIntValue("user_id") && wanted.contains(c.getString("id"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static BigDecimal sum(List<JSONObject> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject c : rows) {
            sum = sum.add(c.getBigDecimal("price").multiply(BigDecimal.valueOf(c.getIntValue("num"))));
        }
        return sum;
    }

    /** 运费：所选商品运费中最高的(与结算时 GoodsApi 的算法相同) */
    private static BigDecimal freight(MallData d, List<JSONObject> rows) {
        BigDecimal max = BigDecimal.ZERO;
        for (JSONObject c : rows) {
            max = max.max(GoodsApi.goods(d, c.getString("goods_id")).getBigDecimal("exp_price"));
        }
        return max;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
