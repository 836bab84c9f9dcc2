/*
 * Holds three independent strings, token, rongyunToken and status, each with a plain getter and
 * setter. Nothing is validated, so a getter returns null for any field never set, and status is
 * compared as text rather than as a number.
 */
package com.bravatro.mall.bean.login;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String token;
    private String rongyunToken;
    private String status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
