/*
 * Holds one nearby resource row as public fields with getters only; nothing here computes,
 * converts or checks a value, so callers read exactly what was stored.
 */
package com.sk.pritavex.module.discover.model;

/**
 * A nearby resource row (group-buys, welfare, lotteries, news, second-hand).
 */
public class NearResourceBeen {

    public int id;
    /**
     * A numeric kind kept next to its display text activityType_text; this class does not tie the
     * two together, so each must be set on its own.
     */
    public int activityType;
    public String title;
    /**
     * All three prices, like view and comment, are strings, so any arithmetic or comparison needs
     * the caller to parse them first.
     */
    public String gbuyPrice;
    public String price;
    public String marketPrice;
    public String communityName;
    public String pic;
    public String activityType_text;
    public String leftTime;
    public String view;
    public String comment;
    public String time_text;

    public int getId() {
        return id;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getTitle() {
        return title;
    }

    public String getGbuyPrice() {
        return gbuyPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getPic() {
        return pic;
    }

    public String getActivityType_text() {
        return activityType_text;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getView() {
        return view;
    }

    public String getComment() {
        return comment;
    }

    public String getTime_text() {
        return time_text;
    }
}
