/*
 * A serializable holder for a single content string, read and written through one getter and one
 * setter.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class HotSearchBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
