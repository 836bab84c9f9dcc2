/*
 * A serializable block that pairs one image string with a list of HomeAct16GoodsBean items, both
 * held as given by their setters.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;
import java.util.List;

public class Home27Bean implements Serializable {
    private String img;
    private List<HomeAct16GoodsBean> goods;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<HomeAct16GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeAct16GoodsBean> goods) {
        this.goods = goods;
    }
}
