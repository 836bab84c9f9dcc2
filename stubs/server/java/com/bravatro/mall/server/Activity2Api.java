// 商城后台的替身(真实后台在此无法获得)：活动页 14-26(首屏与分页列表)、分类目录(活动 26)和平台消息。
// 数据来自 mall/activity2.json：tops 为各活动首屏(其中 goods/recome 写商品 id，答复时换成商品目录的卡片，经 GoodsApi)，
// lists 为分页商品(键为分类/专场 id 或活动名)，blocks 为分页的分类块，messages 为消息。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class Activity2Api {
    /** 每页条数 */
    static final int PAGE_SIZE = 6;

    static void register(MallServer s) {
        MallData d = s.data;
        JSONObject seed = d.seed("activity2");
        JSONObject tops = seed.getJSONObject("tops");
        JSONObject lists = seed.getJSONObject("lists");
        JSONObject blocks = seed.getJSONObject("blocks");

        //活动首屏 14-26
        for (int n = 14; n <= 26; n++) {
            String act = "act" + n;
            s.route("api/activity/" + act + "_top", req -> expand(tops.get(act), d));
        }
        //秒杀(21)的首屏：时段的状态按服务器当前时刻算出，同首页
        s.route("api/activity/act21_top", req -> {
            JSONObject top = expand(tops.getJSONObject("act21"), d);
            top.put("seckill_time", HomeApi.seckill(d, tops.getJSONObject("act21").getJSONArray("seckill_time"), LocalTime.now()));
            return top;
        });

        //分页商品：14、25 不分分类；15、17、18、23 按分类 cate_id；21 按秒杀专场 id
        s.route("api/activity/act14_list", req -> goodsPage(lists.getJSONArray("act14"), d, req));
        s.route("api/activity/act25_list", req -> goodsPage(lists.getJSONArray("act25"), d, req));
        for (String act : new String[]{"act15", "act17", "act18", "act23"}) {
            s.route("api/activity/" + act + "_list", req -> goodsPage(lists.getJSONArray(req.param("cate_id", "")), d, req));
        }
        s.route("api/activity/act21_list", req -> goodsPage(lists.getJSONArray(req.param("id", "")), d, req));

        //分页的分类块：22 按分类(品牌/店铺块)，24 不分分类
        s.route("api/activity/act22_list", req -> req.page(expand(orEmpty(blocks.getJSONArray(req.param("cate_id", ""))), d), PAGE_SIZE));
        s.route("api/activity/act24_list", req -> req.page(expand(orEmpty(blocks.getJSONArray("act24")), d), PAGE_SIZE));

        //分类目录：一个一级分类的二级分类
        s.route("api/activity/act26_list_top", req -> {
            JSONObject cate = cate26(tops, req.param("cate_id", ""));
            JSONObject out = new JSONObject(true);
            out.put("id", cate.getString("id"));
            out.put("name", cate.getString("name"));
            JSONArray children = new JSONArray();
            for (Object o : children26(cate)) {
                JSONObject child = (JSONObject) ((JSONObject) o).clone();
                child.remove("goods");
                children.add(child);
            }
            out.put("child_cate", children);
            return out;
        });

        //分类目录：一级分类下某个二级分类的商品，child_cate_id 为 0 时是全部二级分类的商品
        s.route("api/activity/act26_list", req -> {
            JSONObject cate = cate26(tops, req.param("cate_id", ""));
            String childId = req.param("child_cate_id", "0");
            Set<Object> ids = new LinkedHashSet<>();
            for (Object o : children26(cate)) {
                JSONObject child = (JSONObject) o;
                if (("0".equals(childId) || childId.equals(child.getString("id"))) && child.getJSONArray("goods") != null) {
                    ids.addAll(child.getJSONArray("goods"));
                }
            }
            return goodsPage(new JSONArray(new ArrayList<>(ids)), d, req);
        });

        //平台消息(分页，列表不带正文)
        JSONArray messages = seed.getJSONArray("messages");
        s.route("api/index/mes_list", req -> {
            JSONArray list = new JSONArray();
            for (int i = 0; messages != null && i < messages.size(); i++) {
                JSONObject m = (JSONObject) messages.getJSONObject(i).clone();
                m.remove("content");
                list.add(m);
            }
            return req.page(list, PAGE_SIZE);
        });
        s.route("api/index/mes_details", req -> {
            String id = req.param("id", "");
            for (int i = 0; messages != null && i < messages.size(); i++) {
                if (id.equals(messages.getJSONObject(i).getString("id"))) {
                    return messages.getJSONObject(i);
                }
            }
            throw Reply.fail("消息不存在");
        });
    }

    private static JSONObject cate26(JSONObject tops, String cateId) throws Reply {
        JSONArray cates = tops.getJSONObject("act26").getJSONArray("cate");
        for (int i = 0; i < cates.size(); i++) {
            if (cateId.equals(cates.getJSONObject(i).getString("id"))) {
                return cates.getJSONObject(i);
            }
        }
        throw Reply.fail("分类不存在");
    }

    private static JSONArray children26(JSONObject cate) {
        return orEmpty(cate.getJSONArray("child_cate"));
    }

    private static JSONArray orEmpty(JSONArray a) {
        return a == null ? new JSONArray() : a;
    }

    /** 商品 id 列表的一页商品卡片；没有这个列表(未知分类)时是空的一页 */
    private static Map<String, Object> goodsPage(JSONArray ids, MallData d, Req req) {
        return req.page(cards(orEmpty(ids), d), PAGE_SIZE);
    }

    /** 商品 id 列表换成商品目录的卡片；目录里没有的 id 略去 */
    private static JSONArray cards(JSONArray ids, MallData d) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            JSONObject g = GoodsApi.goods(d, id);
            if (g != null) {
                out.add(GoodsApi.card(d, g));
            }
        }
        return out;
    }

    /** 种子的深拷贝，其中 goods/recome 下的商品 id 换成商品卡片 */
    @SuppressWarnings("unchecked")
    private static <T> T expand(T node, MallData d) {
        if (node instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                Object v = e.getValue();
                if (("goods".equals(e.getKey()) || "recome".equals(e.getKey())) && v instanceof JSONArray) {
                    out.put(e.getKey(), cards((JSONArray) v, d));
                } else {
                    out.put(e.getKey(), expand(v, d));
                }
            }
            return (T) out;
        }
        if (node instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) node) {
                out.add(expand(o, d));
            }
            return (T) out;
        }
        return node;
    }
}
