/*
 * Serializable holder for the community at the user's location plus a list of nearby ones. It can
 * go into an Intent or Bundle only if CommunityInfo is also Serializable.
 */
package com.sk.pritavex.module.login.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NearCommunity implements Serializable {
    public CommunityInfo location;
    public ArrayList<CommunityInfo> near;

    public CommunityInfo getLocation() {
        return location;
    }

    public void setLocation(CommunityInfo location) {
        this.location = location;
    }

    public ArrayList<CommunityInfo> getNear() {
        return near;
    }

    public void setNear(ArrayList<CommunityInfo> near) {
        this.near = near;
    }
}
