/*
 * Holds one service row as public fields and, by extending HomeBaseData, can sit in the same lists
 * as the other feed rows. Prices (price, marketPrice, gbuyPrice) and times are strings, taken and
 * returned as they are, so any number handling is left to whoever reads the value.
 */
package com.sk.pritavex.module.home.model;

/**
 * A service row of the home feed and community service lists.
 */
public class ServiceBeen extends HomeBaseData {

    public String title;
    public String createTime;
    public String price;
    public String pic;
    public String leftTime;
    public String communityName;
    public String activityType_text;
    public String marketPrice;
    /**
     * communityId and every field after it except id have setters only; being public, they are
     * still readable as fields.
     */
    public int communityId;
    public String id;
    /**
     * serviceCat and activityType each come with a parallel _text field; nothing here keeps a
     * number and its text in step, so setting one leaves the other unchanged.
     */
    public int serviceCat;
    public int signCount;
    public String serviceCat_text;
    public int activityType;
    public int commentsCount;
    /**
     * isBanner is a plain int flag with no range check.
     */
    public int isBanner;
    public String gbuyPrice;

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

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getActivityType_text() {
        return activityType_text;
    }

    public void setActivityType_text(String activityType_text) {
        this.activityType_text = activityType_text;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceCat(int serviceCat) {
        this.serviceCat = serviceCat;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setServiceCat_text(String serviceCat_text) {
        this.serviceCat_text = serviceCat_text;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setIsBanner(int isBanner) {
        this.isBanner = isBanner;
    }

    public void setGbuyPrice(String gbuyPrice) {
        this.gbuyPrice = gbuyPrice;
    }
}
