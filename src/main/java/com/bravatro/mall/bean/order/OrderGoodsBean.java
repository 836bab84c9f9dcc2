/*
 * Holds goods_id, img, name, price, an int num and a spec_value list of OrderGoodsSpecBean for one
 * item in OrderBean's details list.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsBean implements Serializable {
    private String goods_id;
    private String img;
    private String name;
    private String price;
    private int num;
    /**
     * spec_value is a list of beans that each wrap one string, so showing all specs means reading
     * getSpec_value() from each entry.
     */
    private List<OrderGoodsSpecBean> spec_value;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<OrderGoodsSpecBean> getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(List<OrderGoodsSpecBean> spec_value) {
        this.spec_value = spec_value;
    }
}
