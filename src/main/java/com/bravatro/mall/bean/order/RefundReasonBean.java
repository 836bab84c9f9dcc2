/*
 * Serializable id and content pair; the id is a string, so lookups compare it with equals.
 */
package com.bravatro.mall.bean.order;

import java.io.Serializable;

public class RefundReasonBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
