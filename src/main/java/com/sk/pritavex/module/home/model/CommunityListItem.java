/*
 * Holds one community row through getters only; distance stays a string as received, and have is
 * an int whose values this class leaves uninterpreted.
 */
package com.sk.pritavex.module.home.model;

/**
 * A community in the nearby / per-category community lists.
 */
public class CommunityListItem {

    public String communityName;
    public String introduce;
    public String distance;
    public String communityImage;
    public int have;
    public int communityId;

    public String getCommunityName() {
        return communityName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDistance() {
        return distance;
    }

    public String getCommunityImage() {
        return communityImage;
    }

    public int getHave() {
        return have;
    }

    public int getCommunityId() {
        return communityId;
    }
}
