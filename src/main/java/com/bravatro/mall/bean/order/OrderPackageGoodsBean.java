/*
 * Serializable holder for a single image string, read and written only through its getter and
 * setter.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class OrderPackageGoodsBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
