/*
 * Holds name, phone, id_card and bank_card as strings and is_auth as an int, each with a plain
 * getter and setter.
 */
package com.bravatro.mall.bean.mine;

import java.io.Serializable;

public class AuthBean implements Serializable {
    private String name;
    private String phone;
    /**
     * id_card and bank_card are stored exactly as given; this class applies no masking or format
     * checks.
     */
    private String id_card;
    private String bank_card;
    /**
     * As an int, is_auth reads 0 when it was never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int is_auth;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
