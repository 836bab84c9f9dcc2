/*
 * A serializable wrapper around one banner list, which the setter stores and the getter returns by
 * reference.
 */
package com.bravatro.mall.bean.home;

import com.bravatro.mall.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class Home22Bean implements Serializable {
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }
}
