/*
 * Holds one coupon record as six strings and one int behind plain getters and setters, with no
 * check that ties one field to another.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;

public class GoodsCouponBean implements Serializable {

    /**
     * name : 优惠券名称
     */

    private String enjoy_end_time;
    /**
     * Start and end times are both strings, and nothing here checks that the start comes before
     * the end.
     */
    private String enjoy_start_time;
    private String id;
    /**
     * An int rather than a boolean, so any value can be stored; if never set it reads as 0.
     */
    private int is_receive;
    private String name;
    /**
     * Both amounts are kept as text; code that compares or adds them must parse them first, and a
     * non-numeric value is not rejected here.
     */
    private String privilege_condition;
    private String privilege_money;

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

    public String getPrivilege_money() {
        return privilege_money;
    }

    public void setPrivilege_money(String privilege_money) {
        this.privilege_money = privilege_money;
    }

    public String getEnjoy_start_time() {
        return enjoy_start_time;
    }

    public void setEnjoy_start_time(String enjoy_start_time) {
        this.enjoy_start_time = enjoy_start_time;
    }

    public String getEnjoy_end_time() {
        return enjoy_end_time;
    }

    public void setEnjoy_end_time(String enjoy_end_time) {
        this.enjoy_end_time = enjoy_end_time;
    }

    public String getPrivilege_condition() {
        return privilege_condition;
    }

    public void setPrivilege_condition(String privilege_condition) {
        this.privilege_condition = privilege_condition;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }
}
