/*
 * Holds header_img, nick_name and cre_time as strings with plain getters and setters; nothing is
 * parsed or checked, so cre_time stays raw text and any unset field reads null.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

public class TeamUserBean implements Serializable {
    private String header_img;
    private String nick_name;
    private String cre_time;

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }
}
