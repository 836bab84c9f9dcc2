/*
 * Serializable holder for seven string fields, among them appid, prepayid, noncestr, timestamp and
 * sign, with plain accessors and no logic. Its only special case is the pack field, which fastjson
 * reads and writes under a different JSON key. Each value stays null until it is set.
 */
package com.bravatro.mall.bean.wx;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WXSignBean implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot name a field, so the field is called pack and fastjson
     * maps it to the JSON key package, both when serializing and when parsing.
     */
    @JSONField(name = "package")
    private String pack;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
