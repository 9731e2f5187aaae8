/*
 * Holds one recommended home item. Extending HomeBaseData lets it share a typed list with NewsData
 * rows, so readers test the concrete type before casting. It has the same twelve fields as
 * IndexHome.TjListBean. Every field except communityId has both getter and setter.
 */
package com.sk.pritavex.module.home.model;

/**
 * A recommended item of the home feed (events, goods and votes told apart by activityType).
 */
public class RecommendBeen extends HomeBaseData {

    /**
     * activityType is a plain int with no constants naming its values, and this class does not
     * interpret it. A value never set stays at Java's default of 0.
     */
    public int activityType;
    public String id;
    public String title;
    public String communityName;
    /**
     * All three prices are Strings, so comparing or summing them needs parsing and a rule for null
     * or non-numeric text.
     */
    public String gbuyPrice;
    public String price;
    public String createTime;
    public String marketPrice;
    public String pic;
    public int signCount;
    /**
     * isBanner is an int, so callers compare it with a number rather than test it as a boolean.
     */
    public int isBanner;
    /**
     * communityId has a setter but no getter, so it is read only through the public field.
     */
    public int communityId;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(int isBanner) {
        this.isBanner = isBanner;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }
}
