/*
 * Holds one collected item: a model name, an id, an activity type in both int and text form, a
 * title, a picture string, a community name, a left-time string and three price strings. It has no
 * behaviour. Each setter stores its argument without any check, and each getter returns it, so
 * null and any text pass straight through.
 */
package com.sk.pritavex.module.mine.model;

public class MyCollect {

    private String modelName;
    private int id;
    /**
     * The int activityType and activityType_text are stored separately, and nothing here keeps
     * them in step. Setting one leaves the other as it was.
     */
    private int activityType;
    private String title;
    private String pic;
    private String communityName;
    private String activityType_text;
    private String leftTime;
    /**
     * All three prices are Strings and are kept exactly as given; for example "9.90" stays "9.90".
     * Callers must parse them before doing any arithmetic or comparison.
     */
    private String gbuyPrice;
    private String price;
    private String marketPrice;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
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

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }
}
