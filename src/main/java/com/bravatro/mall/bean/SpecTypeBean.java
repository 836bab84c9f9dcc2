/*
 * Pairs a name with a list of SpecNameBean entries, filled either through the two-argument
 * constructor or through the setters.
 */
package com.bravatro.mall.bean;

import java.io.Serializable;
import java.util.List;

public class SpecTypeBean implements Serializable {
    private String name;
    private List<SpecNameBean> nameBeans;

    /**
     * Stores the list reference as given, so later changes made by the caller show up here too.
     */
    public SpecTypeBean(String name, List<SpecNameBean> nameBeans) {
        this.name = name;
        this.nameBeans = nameBeans;
    }

    public SpecTypeBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SpecNameBean> getNameBeans() {
        return nameBeans;
    }

    public void setNameBeans(List<SpecNameBean> nameBeans) {
        this.nameBeans = nameBeans;
    }
}
