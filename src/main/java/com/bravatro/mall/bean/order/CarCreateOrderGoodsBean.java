/*
 * Holds id, img, name, price, an int num and spec_values, with plain accessors; it shares these
 * fields with CarBean but has no goods_id, privilege or choose.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class CarCreateOrderGoodsBean implements Serializable {
    private String id;
    private String img;
    private String name;
    private String price;
    /**
     * num reads 0 when it was never set and accepts any int, since setNum does no range check.
     */
    private int num;
    private String spec_values;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpec_values() {
        return spec_values;
    }

    public void setSpec_values(String spec_values) {
        this.spec_values = spec_values;
    }
}
