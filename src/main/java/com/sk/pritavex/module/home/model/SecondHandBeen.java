/*
 * Holds one second-hand item row as plain public fields, so a row can be used wherever a
 * HomeBaseData is taken. Text values, price included, are kept exactly as strings, and the getters
 * and setters only wrap the fields; nothing is checked or converted.
 */
package com.sk.pritavex.module.home.model;

/**
 * A second-hand item row of the home and discover feeds.
 */
public class SecondHandBeen extends HomeBaseData {

    public String title;
    public String communityName;
    public String price;
    public String time_text;
    public String pic;
    /**
     * id is a String here, while SecondHandDetailBeen keeps its id as an int, so moving from a row
     * to its detail needs a conversion.
     */
    public String id;
    public int comment;
    public int communityId;
    public String createTime;
    public String marketPrice;
    public int salesCount;
    public int view;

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

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The fields from comment to view have setters but no getters; since every field is public,
     * they can still be read directly.
     */
    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public void setView(int view) {
        this.view = view;
    }
}
