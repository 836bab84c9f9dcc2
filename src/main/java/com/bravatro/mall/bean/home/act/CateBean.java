/*
 * Holds one category's id, name, img and subtitle as plain strings with getters and setters and no
 * checks; CateGoodsBean builds on it by adding a layout_type and a goods list.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;

public class CateBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String subtitle;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
