/*
 * Adds a list of this package's CateBean to the name and background fields inherited from
 * ActTopBean.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class Act11Bean extends ActTopBean implements Serializable {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }
}
