/*
 * Holds one item for order creation: id, img, name, price, a separate seckill_price, an int
 * is_seckill, an int num and a list of SpecValueBean. Both prices are kept side by side, and this
 * class does not choose between them.
 */
package com.bravatro.mall.bean.order;

import com.bravatro.mall.bean.goods.SpecValueBean;

import java.io.Serializable;
import java.util.List;

public class GoodsCreateOrderGoodsBean implements Serializable {
    private String id;
    private String img;
    private String name;
    private String price;
    private String seckill_price;
    /**
     * is_seckill and num are ints, so both read 0 if they were never set.
     */
    private int is_seckill;
    private int num;
    /**
     * The spec_value list is stored and returned by reference and is null until set.
     */
    private List<SpecValueBean> spec_value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<SpecValueBean> getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(List<SpecValueBean> spec_value) {
        this.spec_value = spec_value;
    }
}
