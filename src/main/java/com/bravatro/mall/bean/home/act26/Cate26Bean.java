/*
 * A CateBean subclass adding child_cate as a list of CateGoodsBean; Cate26ChildBean uses the same
 * field name but holds plain CateBean elements, so the two lists are not interchangeable.
 */
package com.bravatro.mall.bean.home.act26;

import com.bravatro.mall.bean.home.act.CateBean;
import com.bravatro.mall.bean.home.act.CateGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动26的分类实体类
 */

public class Cate26Bean extends CateBean implements Serializable {


    private List<CateGoodsBean> child_cate;

    public List<CateGoodsBean> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<CateGoodsBean> child_cate) {
        this.child_cate = child_cate;
    }
}
