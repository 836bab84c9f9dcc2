/*
 * A serializable spec value with an id, its display text and a choose flag for its selection
 * state.
 */
package com.bravatro.mall.bean.goods;

import java.io.Serializable;

public class SpecValueBean implements Serializable {
    private String id;
    private String spec_value;
    /**
     * choose is a primitive boolean, so it starts false and can never be null.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
