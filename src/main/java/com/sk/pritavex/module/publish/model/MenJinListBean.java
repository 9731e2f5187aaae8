package com.sk.pritavex.module.publish.model;

import java.io.Serializable;

/**
 * A house (community, building, unit) the user has door access to, and the user's role in it.
 */
public class MenJinListBean implements Serializable {

    public String communityId;
    public String buildId;
    public String cellId;
    public String buildName;
    public String type;

    public String getCommunityId() {
        return communityId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getCellId() {
        return cellId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getType() {
        return type;
    }
}
