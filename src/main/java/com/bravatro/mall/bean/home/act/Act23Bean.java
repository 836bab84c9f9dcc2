/*
 * Extends ActTopBean with exactly one CateBean, held singly rather than in a list.
 */
package com.bravatro.mall.bean.home.act;

import java.io.Serializable;

public class Act23Bean extends ActTopBean implements Serializable {
    private CateBean cate;

    public CateBean getCate() {
        return cate;
    }

    public void setCate(CateBean cate) {
        this.cate = cate;
    }
}
