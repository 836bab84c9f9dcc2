/*
 * Adds to CateBean a child_cate list whose declared element type is CateBean, so one object holds
 * an entry together with its children.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;
import java.util.List;

public class CateChildBean extends CateBean implements Serializable {
    private List<CateBean> child_cate;

    public List<CateBean> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<CateBean> child_cate) {
        this.child_cate = child_cate;
    }
}
