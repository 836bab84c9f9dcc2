/*
 * Serializable holder for one refunded goods line and the store linked to it. It has an image,
 * name, price, quantity and spec_values for the item, plus express_price and the store's name,
 * phone, whole_area and detail_addr. Values are stored and returned as given, with no checks or
 * conversion.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderRefundGoodsBean implements Serializable {
    private String img;
    private String name;
    private String price;
    /**
     * num is an int and defaults to 0 until set, while price and express_price stay strings, so a
     * line total needs parsing first.
     */
    private int num;
    private String spec_values;
    private String express_price;
    private String store_name;
    private String store_phone;
    /**
     * The address is split into whole_area and detail_addr, and any joining for display is left to
     * callers.
     */
    private String whole_area;
    private String detail_addr;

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

    public String getExpress_price() {
        return express_price;
    }

    public void setExpress_price(String express_price) {
        this.express_price = express_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getWhole_area() {
        return whole_area;
    }

    public void setWhole_area(String whole_area) {
        this.whole_area = whole_area;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public void setDetail_addr(String detail_addr) {
        this.detail_addr = detail_addr;
    }
}
