package com.sk.pritavex.module.home.model;

/**
 * Answer of /api/community/apply (opening a new community); ApplyCommunityView.uploadSuccess
 * receives it. A non-empty authId means the yearly fee (price, market_price) is still to be paid
 * for the new community (id / communityId).
 */
public class ApplyCommunityResult {

    public int id;
    public int communityId;
    public String communityName;
    public String authId;
    public String price;
    public String market_price;

    public int getId() {
        return id;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getAuthId() {
        return authId;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }
}
