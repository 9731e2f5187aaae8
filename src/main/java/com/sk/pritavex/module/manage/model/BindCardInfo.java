/*
 * Holds a bound bank card's holder, number and bank name as three plain strings with getters and
 * setters. Nothing here checks or formats them.
 */
package com.sk.pritavex.module.manage.model;

public class BindCardInfo {

    private String bank_user;
    private String bank_no;
    private String bank_name;

    public String getBank_user() {
        return bank_user;
    }

    public void setBank_user(String bank_user) {
        this.bank_user = bank_user;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
