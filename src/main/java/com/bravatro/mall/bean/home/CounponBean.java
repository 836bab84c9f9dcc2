/*
 * A serializable coupon record: an id, the condition and the amount, each with a plain getter and
 * setter. The condition and the amount are strings, so callers parse them before comparing an
 * order total with the condition.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class CounponBean implements Serializable {
    private String id;
    private String privilege_condition;
    private String privilege_money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
