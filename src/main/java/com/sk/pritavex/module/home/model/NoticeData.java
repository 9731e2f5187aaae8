/*
 * Holds one notice row. title and id have getters and setters, while createTime and picUrl can
 * only be set and are read back through the public fields.
 */
package com.sk.pritavex.module.home.model;

/**
 * A notice row of the home feed.
 */
public class NoticeData {

    public String title;
    public String createTime;
    public String id;
    public String picUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
