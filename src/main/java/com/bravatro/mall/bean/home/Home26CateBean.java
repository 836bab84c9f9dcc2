/*
 * A serializable section with a title, a subtitle and a list of Home26CateChildBean entries, each
 * of which holds a name and an image.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;
import java.util.List;

public class Home26CateBean implements Serializable {
    private String title;
    private String subtitle;
    /**
     * This is null until setCate is called.
     */
    private List<Home26CateChildBean> cate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Home26CateChildBean> getCate() {
        return cate;
    }

    public void setCate(List<Home26CateChildBean> cate) {
        this.cate = cate;
    }
}
