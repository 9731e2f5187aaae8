package com.sk.pritavex.module.publish.model;

/**
 * A door of the user's buildings, for one-tap opening and visitor passwords.
 */
public class MenJinDoorListBean {

    public String communityId;
    public String buildId;
    public String cellId;
    public String doorId;
    public String name;

    public String getCommunityId() {
        return communityId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getCellId() {
        return cellId;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getName() {
        return name;
    }
}
