/*
 * One image slot with an imgUrl, an int type and a showAdd flag; nothing here stops the flag and a
 * URL from being set together.
 */
package com.sk.pritavex.module.interaction.model;

public class ImageBean {

    private boolean showAdd;
    private int type;
    private String imgUrl;

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
