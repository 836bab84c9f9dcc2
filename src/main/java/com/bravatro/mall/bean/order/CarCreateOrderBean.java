/*
 * Bundles price fields as Strings, a chosen privilege id and amount, rate and inte values, a list
 * of CarCreateOrderGoodsBean and one AddressBean. Nothing here checks that pay_price matches the
 * other amounts, and every value is kept exactly as set.
 */
package com.bravatro.mall.bean.order;

import com.bravatro.mall.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车创建订单实体类
 */

public class CarCreateOrderBean implements Serializable {

    /**
     * All amounts are Strings, so totals such as goods plus shipping need parsing first; joining
     * them with + would concatenate text instead of adding.
     */
    private String goods_price;
    private String exp_price;
    private String pay_price;
    private String privilege_money;
    private String user_privilege_id;
    private String rate;
    private String inte;
    private List<CarCreateOrderGoodsBean> goods;
    /**
     * AddressBean comes from the mine package; this field is null until setAddr runs.
     */
    private AddressBean addr;

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getExp_price() {
        return exp_price;
    }

    public void setExp_price(String exp_price) {
        this.exp_price = exp_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPrivilege_money() {
        return privilege_money;
    }

    public void setPrivilege_money(String privilege_money) {
        this.privilege_money = privilege_money;
    }

    public String getUser_privilege_id() {
        return user_privilege_id;
    }

    public void setUser_privilege_id(String user_privilege_id) {
        this.user_privilege_id = user_privilege_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getInte() {
        return inte;
    }

    public void setInte(String inte) {
        this.inte = inte;
    }

    /**
     * Returns the list instance held by the bean, not a copy.
     */
    public List<CarCreateOrderGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CarCreateOrderGoodsBean> goods) {
        this.goods = goods;
    }

    public AddressBean getAddr() {
        return addr;
    }

    public void setAddr(AddressBean addr) {
        this.addr = addr;
    }


}
