// 商城后台的替身(真实后台在此无法获得)：首页(api/index/index)与首页活动 16 的分类商品(api/index/act16_list)。
// 数据来自 mall/home.json：热搜词、横幅、活动格子与专区写在种子里(其中商品写商品 id，答复时换成商品目录的卡片)；
// 国家馆、活动 16 的分类、榜单取自商品目录(GoodsApi 的 goods.json)；秒杀时段的状态按服务器当前时刻算出。
// "为你推荐"(/api/order/guess_like)由 GoodsApi 答复。
package com.bravatro.mall.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi {

    static void register(MallServer s) {
        MallData d = s.data;

        s.route("api/index/index", req -> {
            JSONObject seed = d.seed("home");
            JSONObject out = new JSONObject(true);
            JSONArray hot = new JSONArray();
            for (Object word : seed.getJSONArray("hot_search")) {
                hot.add(new JSONObject(Map.of("content", word)));
            }
            out.put("hot_search", hot);
            out.put("country", countries(d, seed.getJSONArray("countries")));
            for (String key : new String[]{"banner", "act_2_9", "act_10_15", "act_17_20", "act_22", "act_23_25", "act_26"}) {
                out.put(key, seed.get(key));
            }
            List<JSONObject> act16 = new ArrayList<>();
            for (Object id : seed.getJSONArray("act_16_cate")) {
                act16.add(topCate(d, String.valueOf(id)));
            }
            out.put("act_16_cate", act16);
            out.put("act_21", seckill(d, seed.getJSONArray("act_21"), LocalTime.now()));
            List<JSONObject> act27 = new ArrayList<>();
            for (Object o : seed.getJSONArray("act_27")) {
                JSONObject topic = (JSONObject) o;
                JSONObject t = new JSONObject(true);
                t.put("img", topic.getString("img"));
                t.put("goods", cards(d, topic.getJSONArray("goods")));
                act27.add(t);
            }
            out.put("act_27", act27);
            out.put("rank", ranks(d, seed.getIntValue("rank_size")));
            return out;
        });

        //活动 16 的一个分类(一级分类 id)的商品，按销量从高到低分页
        s.route("api/index/act16_list", req -> {
            String cateId = req.param("cate_id", "");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : bySales(d)) {
                if (cateId.equals(g.getString("cate_pid"))) {
                    list.add(GoodsApi.card(d, g));
                }
            }
            return req.page(list, d.seed("home").getIntValue("page_size"));
        });
    }

    /** 国家馆：种子给出国家 id 的次序，名称与国旗取自商品目录里该国的商品 */
    private static List<JSONObject> countries(MallData d, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids) {
            for (JSONObject g : GoodsApi.catalog(d)) {
                if (String.valueOf(id).equals(g.getString("country_id"))) {
                    JSONObject c = new JSONObject(true);
                    c.put("id", g.getString("country_id"));
                    c.put("name", g.getString("country_name"));
                    c.put("img", g.getString("little_img"));
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    /** 一级分类 {id, name}，名称取自商品目录 */
    private static JSONObject topCate(MallData d, String id) {
        JSONObject c = new JSONObject(true);
        c.put("id", id);
        for (JSONObject g : GoodsApi.catalog(d)) {
            if (id.equals(g.getString("cate_pid"))) {
                c.put("name", g.getString("cate_pname"));
                break;
            }
        }
        return c;
    }

    /**
     * 秒杀时段：一个时段从它的开始时刻持续到下一个时段开始(最后一个到当天结束)。
     * is_start：已过去 "2"，进行中 "1"，下一个要开始的 "-1"，更晚的 "0"。种子里时段的其他键(如 id)照样带上。
     */
    static List<JSONObject> seckill(MallData d, JSONArray slots, LocalTime now) {
        List<JSONObject> out = new ArrayList<>();
        boolean nextFound = false;
        for (int i = 0; i < slots.size(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            LocalTime start = LocalTime.parse(slot.getString("start_time"));
            LocalTime end = i + 1 < slots.size() ? LocalTime.parse(slots.getJSONObject(i + 1).getString("start_time")) : null;
            String state;
            if (now.isBefore(start)) {
                state = nextFound ? "0" : "-1";
                nextFound = true;
            } else if (end == null || now.isBefore(end)) {
                state = "1";
            } else {
                state = "2";
            }
            JSONObject m = new JSONObject(new LinkedHashMap<>(slot));
            m.put("is_start", state);
            m.put("goods", cards(d, slot.getJSONArray("goods")));
            out.add(m);
        }
        return out;
    }

    /** 榜单：每个一级分类一项(CateGoodsBean)，商品为该分类销量最高的 size 个 */
    private static List<JSONObject> ranks(MallData d, int size) {
        Map<String, JSONObject> byCate = new LinkedHashMap<>();
        List<JSONObject> catalog = GoodsApi.catalog(d);
        for (JSONObject g : catalog) {
            byCate.putIfAbsent(g.getString("cate_pid"), topCate(d, g.getString("cate_pid")));
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cate : byCate.values()) {
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject g : bySales(d)) {
                if (goods.size() < size && cate.getString("id").equals(g.getString("cate_pid"))) {
                    goods.add(GoodsApi.card(d, g));
                }
            }
            cate.put("layout_type", "1");
            cate.put("goods", goods);
            out.add(cate);
        }
        return out;
    }

    private static List<JSONObject> bySales(MallData d) {
        List<JSONObject> list = new ArrayList<>(GoodsApi.catalog(d));
        list.sort((a, b) -> Integer.compare(b.getIntValue("sales_num"), a.getIntValue("sales_num")));
        return list;
    }

    /** 商品 id 列表换成商品卡片；目录里没有的 id 略去 */
    private static List<JSONObject> cards(MallData d, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids) {
            JSONObject g = GoodsApi.goods(d, id);
            if (g != null) {
                out.add(GoodsApi.card(d, g));
            }
        }
        return out;
    }
}
