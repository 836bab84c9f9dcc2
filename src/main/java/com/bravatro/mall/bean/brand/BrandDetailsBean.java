/*
 * Holds four string values for one brand, as described in the field notes below, with no
 * validation in any getter or setter.
 */
package com.bravatro.mall.bean.brand;

import java.io.Serializable;

public class BrandDetailsBean implements Serializable {

    /**
     * id : 品牌id
     * bg_img : 海报图片
     * subname : 副标题
     * logo : logo图片
     */

    private String id;
    /**
     * All four fields start null, and each getter returns null until the matching setter runs.
     */
    private String bg_img;
    private String subname;
    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
