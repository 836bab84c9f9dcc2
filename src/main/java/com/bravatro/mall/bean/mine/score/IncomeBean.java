/*
 * Holds title, inte, cre_time and money as strings with plain getters and setters; no value is
 * parsed here, so callers must convert amounts and times before any arithmetic or date comparison.
 */
package com.bravatro.mall.bean.mine.score;

import java.io.Serializable;

public class IncomeBean implements Serializable {
    private String title;
    private String inte;
    private String cre_time;
    /**
     * 提现记录：这次提现的金额(元)
     */
    private String money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInte() {
        return inte;
    }

    public void setInte(String inte) {
        this.inte = inte;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
