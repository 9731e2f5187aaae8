/*
 * Holds one ticket entry's title, three int counts and three double prices behind plain getters
 * and setters, with no checks or derived values. Being Serializable, it can be passed whole as an
 * Intent extra.
 */
package com.sk.pritavex.module.communityUser.model;

import java.io.Serializable;

public class ATicket implements Serializable {

    private String title;
    /**
     * Unset ints and doubles read 0, with no way to tell 0 from absent.
     */
    private int num;
    /**
     * Prices are double, so sums or comparisons of them can carry binary rounding error.
     */
    private double price;
    private int limtNum;
    private double gbuyPrice;
    private double marketPrice;
    private int multiNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getLimtNum() {
        return limtNum;
    }

    public void setLimtNum(int limtNum) {
        this.limtNum = limtNum;
    }

    public double getGbuyPrice() {
        return gbuyPrice;
    }

    public void setGbuyPrice(double gbuyPrice) {
        this.gbuyPrice = gbuyPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getMultiNum() {
        return multiNum;
    }

    public void setMultiNum(int multiNum) {
        this.multiNum = multiNum;
    }
}
