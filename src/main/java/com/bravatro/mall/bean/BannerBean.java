/*
 * Holds one banner record as four plain values behind getters and setters with no checks, so any
 * field never set stays null, or 0 for act_type.
 */
package com.bravatro.mall.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * Kept as an int while to_id and bid are strings; no range is enforced here.
     */
    private int act_type;
    private String to_id;
    private String img;
    private String bid;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
