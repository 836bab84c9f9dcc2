/*
 * A serializable group with a start time and a start flag, both strings, plus a list of
 * HomeAct16GoodsBean items.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;
import java.util.List;

public class Home21MenuBean implements Serializable {
    private String start_time;
    /**
     * is_start is text rather than a boolean, so code that reads it compares its string value.
     */
    private String is_start;
    private List<HomeAct16GoodsBean> goods;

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

    public List<HomeAct16GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeAct16GoodsBean> goods) {
        this.goods = goods;
    }
}
