/*
 * Counterpart to CarCreateOrderBean for one product: a single GoodsCreateOrderGoodsBean instead of
 * a list, privilege_id instead of user_privilege_id, and sum_price with no separate pay_price.
 * Values are held as set, amounts are Strings, and no field is checked against another.
 */
package com.bravatro.mall.bean.order;

import com.bravatro.mall.bean.mine.AddressBean;

import java.io.Serializable;

/**
 * 商品详情直接创建订单实体类
 */

public class GoodsCreateOrderBean implements Serializable {

    private String sum_price;
    private String exp_price;
    private String privilege_money;
    private String privilege_id;
    /**
     * A single object, not a list, so code shared with the cart bean has to treat it as one item
     * rather than iterate over it.
     */
    private GoodsCreateOrderGoodsBean goods;
    private AddressBean addr;
    private String inte;
    /**
     * Declared last although its accessors come first; field order makes no difference to these
     * plain getters and setters.
     */
    private String rate;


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

    public AddressBean getAddr() {
        return addr;
    }

    public void setAddr(AddressBean addr) {
        this.addr = addr;
    }

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public String getExp_price() {
        return exp_price;
    }

    public void setExp_price(String exp_price) {
        this.exp_price = exp_price;
    }

    public String getPrivilege_money() {
        return privilege_money;
    }

    public void setPrivilege_money(String privilege_money) {
        this.privilege_money = privilege_money;
    }

    public String getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(String privilege_id) {
        this.privilege_id = privilege_id;
    }

    public GoodsCreateOrderGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsCreateOrderGoodsBean goods) {
        this.goods = goods;
    }

}
