/*
 * Holds one listed item with an id, a title, an int status, a picture string, a community name,
 * and a market price and a price both kept as text. Getters and setters only store and return
 * values; nothing validates them.
 */
package com.sk.pritavex.module.mine.model;

public class MySecondHand {

    private int id;
    private String title;
    /**
     * status is a bare int with no range check. An unset status reads as 0, the same as an
     * explicit 0.
     */
    private int status;
    private String pic;
    private String communityName;
    /**
     * Both prices are Strings, so comparing them (for example "100" with "99") sorts by text, not
     * by number, unless the caller parses them first.
     */
    private String marketPrice;
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
