/*
 * Holds three independent ints: total, use and left. Nothing ties them together; for example,
 * setting total to 10 and use to 3 leaves left at 0 until setLeft is called.
 */
package com.sk.pritavex.module.mine.model;

public class TotalGongXianZhi {

    private int total;
    private int use;
    private int left;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
