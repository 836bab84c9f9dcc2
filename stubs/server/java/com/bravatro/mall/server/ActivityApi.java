// 商城后台的替身(真实后台在此无法获得)：活动页 1-13(国家馆与促销页)的接口。数据在 mall/activity.json，
// 其中的整数数组是商品卡片(bean.home.act.GoodsBean，经 GoodsApi 取自商品目录 goods.json)；
// "cate_goods" 是各分类的商品(按 cate_id 的列表与国家馆的分类标签从这里取)；各页 "top" 是头部，"list"/"recome" 是分页列表。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ActivityApi {
    /** 分页列表每页条数 */
    static final int PAGE_SIZE = 4;

    static void register(MallServer s) {
        MallData d = s.data;

        //国家馆：头部、分类标签的商品、分页商品
        s.route("api/activity/act1_top", req -> expand(d, country(d, req).get("top")));
        s.route("api/activity/cate_goods", req -> cateGoods(d, req.param("cate_id")));
        s.route("api/activity/act1_list", req -> req.page(expand(d, country(d, req).get("list")), PAGE_SIZE));

        //活动页 2-13 的头部
        for (int n = 2; n <= 13; n++) {
            String act = "act" + n;
            s.route("api/activity/" + act + "_top", req -> expand(d, act(d, act).get("top")));
        }
        //分页商品：带 cate_id 时是该分类的商品，否则是该页的列表
        for (String act : new String[]{"act2", "act3", "act4", "act5", "act7", "act8", "act9", "act10", "act11", "act13"}) {
            s.route("api/activity/" + act + "_list", req -> {
                String cateId = req.param("cate_id");
                if (cateId != null) {
                    return req.page(cateGoods(d, cateId), PAGE_SIZE);
                }
                Object list = act(d, act).get("list");
                if (list == null) {
                    throw Reply.fail("请选择分类");
                }
                return req.page(expand(d, list), PAGE_SIZE);
            });
        }
        //页面 11 的"为你推荐"
        s.route("api/activity/act11_recome", req -> req.page(expand(d, act(d, "act11").get("recome")), PAGE_SIZE));
    }

    private static JSONObject act(MallData d, String act) {
        return d.seed("activity").getJSONObject(act);
    }

    private static JSONObject country(MallData d, Req req) throws Reply {
        JSONObject c = act(d, "act1").getJSONObject(req.param("country_id", ""));
        if (c == null) {
            throw Reply.fail("该国家馆暂未开放");
        }
        return c;
    }

    private static List<Object> cateGoods(MallData d, String cateId) {
        Object ids = d.seed("activity").getJSONObject("cate_goods").get(cateId == null ? "" : cateId);
        return ids == null ? new ArrayList<>() : expand(d, ids);
    }

    /** 页面数据的副本，其中的整数数组换成对应的商品卡片 */
    @SuppressWarnings("unchecked")
    private static <T> T expand(MallData d, Object o) {
        if (o instanceof JSONObject) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                out.put(e.getKey(), expand(d, e.getValue()));
            }
            return (T) out;
        }
        if (o instanceof JSONArray) {
            List<Object> out = new ArrayList<>();
            for (Object item : (JSONArray) o) {
                out.add(item instanceof Integer ? card(d, (Integer) item) : expand(d, item));
            }
            return (T) out;
        }
        return (T) o;
    }

    private static JSONObject card(MallData d, int id) {
        JSONObject g = GoodsApi.goods(d, id);
        if (g == null) {
            throw new IllegalStateException("activity.json: goods " + id + " is not in the catalog");
        }
        return GoodsApi.card(d, g);
    }
}
