/*
 * Holds one vote row as public fields with getters and setters. Unlike the other feed rows, it
 * does not extend HomeBaseData, and its id is an int rather than a String.
 */
package com.sk.pritavex.module.home.model;

/**
 * A vote row of the home and discover feeds.
 */
public class VoteItem {

    public String title;
    public String createTime;
    /**
     * signCount is an int count with no lower bound enforced here.
     */
    public int signCount;
    public String communityName;
    public String price;
    public String pic;
    /**
     * communityId has a setter but no getter; as a public field, it is still readable directly.
     */
    public int communityId;
    public int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
