/*
 * Holds four string values from one version record behind getters and setters, with no parsing or
 * checks.
 */
package com.bravatro.mall.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    private String content;
    /**
     * Kept as a String, so this class does no numeric comparison between two versions.
     */
    private String version_num;
    /**
     * Held as raw text; no date parsing or format check happens in this class.
     */
    private String cre_time;
    private String download_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersion_num() {
        return version_num;
    }

    public void setVersion_num(String version_num) {
        this.version_num = version_num;
    }

    public String getCre_time() {
        return cre_time;
    }

    public void setCre_time(String cre_time) {
        this.cre_time = cre_time;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
