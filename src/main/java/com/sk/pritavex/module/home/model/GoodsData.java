/*
 * Holds one group-buy goods row as public fields with getters and setters. It shares most field
 * names with EventData but does not extend HomeBaseData, and it adds activityType with its text,
 * so the two classes change independently.
 */
package com.sk.pritavex.module.home.model;

/**
 * A group-buy goods row of the home and discover feeds.
 */
public class GoodsData {

    public String title;
    public String createTime;
    public String marketPrice;
    public String communityName;
    /**
     * gbuyPrice, price and marketPrice are independent strings; nothing here derives one from
     * another or parses them.
     */
    public String gbuyPrice;
    public String price;
    public String pic;
    /**
     * communityId, serviceCat, signCount, serviceCat_text and activityType_text have setters but
     * no getters, so readers use the public fields.
     */
    public int communityId;
    /**
     * id is a String, as in EventData, so ids from both feeds compare without conversion.
     */
    public String id;
    public int serviceCat;
    public int signCount;
    public String serviceCat_text;
    public String activityType_text;
    /**
     * activityType is an int with both getter and setter, while its text form activityType_text
     * has only a setter; updating one does not update the other.
     */
    public int activityType;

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

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getGbuyPrice() {
        return gbuyPrice;
    }

    public void setGbuyPrice(String gbuyPrice) {
        this.gbuyPrice = gbuyPrice;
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

    public void setActivityType_text(String activityType_text) {
        this.activityType_text = activityType_text;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
