/*
 * Keeps the detail of one item as public fields with getters. isCollect is the only field with a
 * setter, so it is the one value this type lets a caller change through a method.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * Detail of a second-hand item (/api/goods/getInfo).
 */
public class SecondHandDetailBeen {

    /**
     * isCollect, isFriend and status are plain ints; no value range is enforced here.
     */
    public int isCollect;
    public String nickname;
    public String createTime;
    public String communityName;
    public String title;
    public String price;
    public String marketPrice;
    public String content;
    /**
     * pic is a list of strings, unlike the single pic string of SecondHandBeen, and stays null
     * when never filled.
     */
    public List<String> pic;
    public int isFriend;
    public int status;
    public int userId;
    public int id;
    public String portraitUrl;
    public String hxname;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic() {
        return pic;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public int getId() {
        return id;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getHxname() {
        return hxname;
    }
}
