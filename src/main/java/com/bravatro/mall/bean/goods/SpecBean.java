/*
 * A serializable spec group: one spec name and the list of its values as SpecValueBean, each held
 * as given by its setter.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;
import java.util.List;

public class SpecBean implements Serializable {
    private String spec_name;
    private List<SpecValueBean> spec_val;

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public List<SpecValueBean> getSpec_val() {
        return spec_val;
    }

    public void setSpec_val(List<SpecValueBean> spec_val) {
        this.spec_val = spec_val;
    }
}
