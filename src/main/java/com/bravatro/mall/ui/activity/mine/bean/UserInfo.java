/*
 * Holds a member's profile: several text fields, such as name, image, phone and birth date, plus
 * integer flags and counts, each with a plain getter and setter. The text getters never return
 * null; a missing value reads back as an empty string, while the int fields read back 0 until set.
 * The class is Serializable, so a whole instance can be put into an Intent extra or a Bundle.
 */
package com.bravatro.mall.ui.activity.mine.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * The String fields can hold null after construction or after a null setter call. Only their
     * getters substitute an empty string, so code that reads a field directly must still handle
     * null.
     */
    private String nick_name;
    private String member_name;
    private String header_img;
    private String phone;
    private String birth_date;
    private int is_auth;
    private String wx_name;
    private String wx_openid;
    /**
     * Count and status fields are primitives, so an instance that was never filled from data
     * reports 0 rather than an absent value.
     */
    private int collect_count;
    private int browse_count;
    private int sex;
    private int order_no_pay;
    private int order_send;
    private int order_recevie;
    private int order_comment;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOrder_no_pay() {
        return order_no_pay;
    }

    public void setOrder_no_pay(int order_no_pay) {
        this.order_no_pay = order_no_pay;
    }

    public int getOrder_send() {
        return order_send;
    }

    public void setOrder_send(int order_send) {
        this.order_send = order_send;
    }

    public int getOrder_recevie() {
        return order_recevie;
    }

    public void setOrder_recevie(int order_recevie) {
        this.order_recevie = order_recevie;
    }

    public int getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(int order_comment) {
        this.order_comment = order_comment;
    }

    public String getNick_name() {
        // A null field becomes "", so callers can pass the result to setText or use it in
        // concatenation without a null check. An empty string passed to the setter reads back
        // unchanged.
        return nick_name != null ? nick_name : "";
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMember_name() {
        return member_name != null ? member_name : "";
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getHeader_img() {
        return header_img != null ? header_img : "";
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getPhone() {
        return phone != null ? phone : "";
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirth_date() {
        return birth_date != null ? birth_date : "";
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getWx_name() {
        return wx_name != null ? wx_name : "";
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getWx_openid() {
        return wx_openid != null ? wx_openid : "";
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getBrowse_count() {
        return browse_count;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }
}
