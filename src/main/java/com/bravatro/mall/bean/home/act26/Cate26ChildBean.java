/*
 * A CateBean whose child_cate holds plain CateBean entries; because it is itself a CateBean, an
 * instance can also sit inside another such list.
 */
package com.bravatro.mall.bean.home.act26;

import com.bravatro.mall.bean.home.act.CateBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动26的子分类列表
 */

public class Cate26ChildBean extends CateBean implements Serializable {


    private List<CateBean> child_cate;

    public List<CateBean> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<CateBean> child_cate) {
        this.child_cate = child_cate;
    }
}
