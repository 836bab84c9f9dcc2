/*
 * One product entry, used by the goods lists in CateGoodsBean, CateChildGoodsBean and SeckillBean.
 * Every field, prices, stock and sales counts included, is a String with a plain getter and setter
 * and no validation. Unset fields read back as null, so code that shows or computes with them must
 * check for null first. HistoryGoodsBean extends this class, so any field added here also appears
 * there.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String id;
    private String name;
    private String sub_name;
    private String desc;
    private String img;
    private String little_img;
    private String logo;
    private String country_name;
    private String brand_name;
    /**
     * price and org_price are text, so any arithmetic or comparison needs parsing first;
     * Double.parseDouble(null) throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    private String price;
    private String org_price;
    /**
     * privilege_condition and privilege_money are independent strings; this class enforces no
     * relation between them.
     */
    private String privilege_condition;
    private String privilege_money;
    /**
     * sales_num and sum_stock are counts held as text, so sorting them as strings puts "100"
     * before "9"; parse them to numbers before comparing.
     */
    private String sales_num;
    private String sum_stock;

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

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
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

    public String getPrivilege_condition() {
        return privilege_condition;
    }

    public void setPrivilege_condition(String privilege_condition) {
        this.privilege_condition = privilege_condition;
    }

    public String getPrivilege_money() {
        return privilege_money;
    }

    public void setPrivilege_money(String privilege_money) {
        this.privilege_money = privilege_money;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getSum_stock() {
        return sum_stock;
    }

    public void setSum_stock(String sum_stock) {
        this.sum_stock = sum_stock;
    }
}
