/*
 * Holds one item's detail: a picture and title, int counts and values (leftNum, useJf, user_jf,
 * receivingType, type, id), an address, city text and a content string. It implements
 * Serializable, and all its fields are Strings or ints, so the whole object can go through Java
 * serialization. There is no logic; values are stored and returned unchanged.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

public class ZhiHuanDetail implements Serializable {

    private String pic;
    private String title;
    private int leftNum;
    /**
     * useJf and user_jf are separate ints. This type never compares them or subtracts one from the
     * other, so any check that one covers the other must be made elsewhere.
     */
    private int useJf;
    /**
     * receivingType and type are bare ints with no range check, and both read 0 when unset.
     */
    private int receivingType;
    private String address;
    private int id;
    /**
     * The city is text, separate from address, and the two are set independently.
     */
    private String city_text;
    private int user_jf;
    private int type;
    private String content;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getUseJf() {
        return useJf;
    }

    public void setUseJf(int useJf) {
        this.useJf = useJf;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public int getUser_jf() {
        return user_jf;
    }

    public void setUser_jf(int user_jf) {
        this.user_jf = user_jf;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
