/*
 * Holds one welfare row as public fields and, through HomeBaseData, can share lists with the other
 * feed rows. It has every ServiceBeen field except leftTime, and adds views. The two types are
 * separate, so a change to one does not reach the other.
 */
package com.sk.pritavex.module.home.model;

/**
 * A free-welfare row of the home and discover feeds.
 */
public class WelfareBeen extends HomeBaseData {

    public String id;
    public String title;
    public String communityName;
    public String price;
    public int signCount;
    public int commentsCount;
    public String pic;
    /**
     * gbuyPrice, marketPrice and price are separate strings; none is computed from another.
     */
    public String gbuyPrice;
    public String marketPrice;
    /**
     * views is an int count, here with both a getter and a setter.
     */
    public int views;
    /**
     * communityId through isBanner have setters only; being public, they can still be read as
     * fields.
     */
    public int communityId;
    public String createTime;
    /**
     * serviceCat pairs with serviceCat_text and activityType with activityType_text; setting a
     * number leaves its text as it was.
     */
    public int serviceCat;
    public String serviceCat_text;
    public int activityType;
    public String activityType_text;
    public int isBanner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGbuyPrice() {
        return gbuyPrice;
    }

    public void setGbuyPrice(String gbuyPrice) {
        this.gbuyPrice = gbuyPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setServiceCat(int serviceCat) {
        this.serviceCat = serviceCat;
    }

    public void setServiceCat_text(String serviceCat_text) {
        this.serviceCat_text = serviceCat_text;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityType_text(String activityType_text) {
        this.activityType_text = activityType_text;
    }

    public void setIsBanner(int isBanner) {
        this.isBanner = isBanner;
    }
}
