package com.sk.pritavex.module.login.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The community-owner (manager) login from /sqman/index/login, stored with Realm beside LoginInfo.
 * Realm persists this class, so changing its fields changes the stored schema.
 */
@RealmClass
public class CommunityLoginInfo extends RealmObject {

    @PrimaryKey
    public int uid;
    public String token;
    public String inviteNo;
    public String price;
    public String market_price;
    public String authId;
    public String contact;
    public String username;
    public String balance;
    public int communityId;
    public int role;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getInviteNo() {
        return inviteNo;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getAuthId() {
        return authId;
    }

    public String getContact() {
        return contact;
    }
}
