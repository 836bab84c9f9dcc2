/*
 * Holds seven String values, among them inte, money, earn and rate plus an intro text and two
 * Alipay fields; none is computed from another, so any relation between them is left to the
 * caller.
 */
package com.bravatro.mall.bean.mine.score;

import java.io.Serializable;

/**
 * 我的积分实体类
 */

public class MyScoreBean implements Serializable {


    private String inte;
    private String money;
    private String earn;
    /**
     * Stored as a String; callers must parse it, and a null or non-numeric value will make that
     * parse fail.
     */
    private String rate;
    private String to_cash_intro;
    private String alipay_acount;
    private String alipay_name;

    public String getInte() {
        return inte;
    }

    public void setInte(String inte) {
        this.inte = inte;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTo_cash_intro() {
        return to_cash_intro;
    }

    public void setTo_cash_intro(String to_cash_intro) {
        this.to_cash_intro = to_cash_intro;
    }

    /**
     * Returns exactly what setAlipay_acount stored, or null if it was never set.
     */
    public String getAlipay_acount() {
        return alipay_acount;
    }

    public void setAlipay_acount(String alipay_acount) {
        this.alipay_acount = alipay_acount;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }
}
