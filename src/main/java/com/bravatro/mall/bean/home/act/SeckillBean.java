/*
 * Groups a list of GoodsBean under an id, a start_time and an is_start flag, all held as strings
 * with plain accessors.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class SeckillBean implements Serializable {
    private String id;
    private String start_time;
    /**
     * is_start is text rather than a boolean, so callers must compare string values, and an unset
     * field is null rather than false.
     */
    private String is_start;
    private List<GoodsBean> goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getIs_start() {
        return is_start;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
