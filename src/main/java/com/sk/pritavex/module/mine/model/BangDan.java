/*
 * Plain holder for four string columns of a ranking row, built either empty and filled through
 * setters or in one step through the four-argument constructor.
 */
package com.sk.pritavex.module.mine.model;

/**
 * One row of the invitation ranking; the header row is built in code from the column titles.
 */
public class BangDan {

    private String top;
    private String username;
    private String num;
    private String money;

    public BangDan() {
    }

    /**
     * All four parameters are Strings, so passing them out of order, for example num before
     * username, still compiles and silently puts values in the wrong columns.
     */
    public BangDan(String top, String username, String num, String money) {
        this.top = top;
        this.username = username;
        this.num = num;
        this.money = money;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
