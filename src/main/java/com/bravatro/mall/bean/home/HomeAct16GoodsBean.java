/*
 * A serializable product summary used by several home beans: id, name, two image strings, brand
 * name, price and original price. All seven fields are strings with plain accessors.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class HomeAct16GoodsBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String little_img;
    private String brand_name;
    /**
     * price and org_price are separate strings, so both must be parsed before they can be compared
     * or subtracted.
     */
    private String price;
    private String org_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLittle_img() {
        return little_img;
    }

    public void setLittle_img(String little_img) {
        this.little_img = little_img;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrg_price() {
        return org_price;
    }

    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }
}
