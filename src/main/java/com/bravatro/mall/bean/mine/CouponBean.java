/*
 * Carries one coupon's values: the validity window, the amount and its condition as Strings, three
 * int status codes, and a choose flag that no other field depends on.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

/**
 * 优惠券实体类
 */

public class CouponBean implements Serializable {

    private String id;
    private String enjoy_start_time;
    private String enjoy_end_time;
    private String name;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic; it stays null when never
     * set.
     */
    private String privilege_money;
    private String privilege_condition;
    /**
     * These int codes default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int use_status;
    private int type;
    private int exp_status;
    /**
     * Starts false on every new instance and changes only through setChoose.
     */
    private boolean choose = false;

    /**
     * The boolean getter uses the is prefix, while every other accessor here uses get.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPrivilege_condition() {
        return privilege_condition;
    }

    public void setPrivilege_condition(String privilege_condition) {
        this.privilege_condition = privilege_condition;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExp_status() {
        return exp_status;
    }

    public void setExp_status(int exp_status) {
        this.exp_status = exp_status;
    }
}
