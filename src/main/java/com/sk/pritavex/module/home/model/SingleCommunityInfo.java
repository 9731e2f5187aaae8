/*
 * Holds one community's data as public fields with getters only, plus a nested CooperationBean for
 * each partner community. Nothing is checked or converted here: lat and lng stay strings, and each
 * check keeps an int state next to a message text.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * One community's home data (/api/community/info): name, images, follow state, checks, partners.
 */
public class SingleCommunityInfo {

    public String communityName;
    /**
     * have is an int and have_text its text form; the two are separate fields.
     */
    public int have;
    public int id;
    public String communityImage;
    public String introduce;
    public String have_text;
    /**
     * Each of the three checks is a pair: userAuth with userAuthMsg, propertyAuth with
     * propertyAuthMsg, committeeAuth with committeeAuthMsg.
     */
    public String userAuthMsg;
    public int userAuth;
    public String propertyAuthMsg;
    public int propertyAuth;
    public String committeeAuthMsg;
    public int committeeAuth;
    /**
     * cooperation may be null as well as empty, so code that walks it has to allow for both.
     */
    public List<CooperationBean> cooperation;
    public String communityBg;
    public String province_text;
    public String city_text;
    public String county_text;
    /**
     * lat and lng are strings, so a map caller must parse them before use.
     */
    public String lat;
    public String lng;
    public String address;
    /**
     * showAuthIco is a plain int flag with no range check.
     */
    public int showAuthIco;
    public String qrCodeInfo;
    public String shareStr;

    public String getCommunityName() {
        return communityName;
    }

    public int getHave() {
        return have;
    }

    public int getId() {
        return id;
    }

    public String getCommunityImage() {
        return communityImage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHave_text() {
        return have_text;
    }

    public String getUserAuthMsg() {
        return userAuthMsg;
    }

    public int getUserAuth() {
        return userAuth;
    }

    public String getPropertyAuthMsg() {
        return propertyAuthMsg;
    }

    public int getPropertyAuth() {
        return propertyAuth;
    }

    public String getCommitteeAuthMsg() {
        return committeeAuthMsg;
    }

    public int getCommitteeAuth() {
        return committeeAuth;
    }

    public List<CooperationBean> getCooperation() {
        return cooperation;
    }

    public String getCommunityBg() {
        return communityBg;
    }

    public String getProvince_text() {
        return province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getCounty_text() {
        return county_text;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public int getShowAuthIco() {
        return showAuthIco;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public String getShareStr() {
        return shareStr;
    }

    /**
     * CooperationBean gives one partner's name, image and id, read-only through getters.
     */
    public static class CooperationBean {

        public String communityName;
        public String communityImage;
        public int communityId;

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityImage() {
            return communityImage;
        }

        public int getCommunityId() {
            return communityId;
        }
    }
}
