/*
 * Holds one list item with an int id, a picture string, an int leftNum, a title and an int useJf.
 * Fields are stored and returned without checks.
 */
package com.sk.pritavex.module.mine.model;

public class ZhiHuanGoods {

    private int id;
    private String pic;
    /**
     * leftNum may hold 0 or a negative value, since nothing here limits it.
     */
    private int leftNum;
    private String title;
    private int useJf;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUseJf() {
        return useJf;
    }

    public void setUseJf(int useJf) {
        this.useJf = useJf;
    }
}
