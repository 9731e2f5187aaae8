/*
 * Holds one menu entry in a form that Java serialization can carry, since both the class and its
 * nested ChatBean implement Serializable. Access is uneven: some fields have only getters, some
 * only setters, and a few have both. As a result defaultIndex, picUrlThumb, sort, status and pId
 * can be written but are read back only through the public fields.
 */
package com.sk.pritavex.module.home.model;

import java.io.Serializable;

/**
 * An entry of the app grid / category menu (home menu, discover categories).
 */
public class MenuData implements Serializable {

    public String cateName;
    public String picUrl;
    public int id;
    public int jump;
    /**
     * ChatBean implements Serializable because this field is serialized with the entry. A chat
     * type that did not implement it would make serializing a MenuData with a non-null chat throw
     * NotSerializableException.
     */
    public ChatBean chat;
    public String url;
    public String columnName;
    public int discoverResource;
    public int defaultIndex;
    public String picUrlThumb;
    public int pId;
    public int sort;
    public int status;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJump() {
        return jump;
    }

    public ChatBean getChat() {
        return chat;
    }

    public String getUrl() {
        return url;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getDiscoverResource() {
        return discoverResource;
    }

    public void setDiscoverResource(int discoverResource) {
        this.discoverResource = discoverResource;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setPicUrlThumb(String picUrlThumb) {
        this.picUrlThumb = picUrlThumb;
    }

    /**
     * setpId and setPId both write the same pId field and behave identically, so either spelling
     * gives the same result.
     */
    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public static class ChatBean implements Serializable {

        public String hxname;
        public int userId;
        public String nickname;
        public String portraitUrl;

        public String getHxname() {
            return hxname;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }
    }
}
