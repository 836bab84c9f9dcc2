/*
 * A serializable message record with an id, title, content and creation time, all strings with
 * plain accessors. cre_time is kept as the text received, so any sorting or date formatting must
 * parse it first.
 */
package com.bravatro.mall.bean.home;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String cre_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }
}
