/*
 * Carries one String, list_banner, with a getter and setter; it reads null until set.
 */
package com.bravatro.mall.bean.home.act1;

import java.io.Serializable;

public class BgBean implements Serializable {
    private String list_banner;

    public String getList_banner() {
        return list_banner;
    }

    public void setList_banner(String list_banner) {
        this.list_banner = list_banner;
    }
}
