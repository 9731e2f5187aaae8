package com.sk.pritavex.module.publish.model;

/**
 * A followed community to post an album to, with its checked state in the picker.
 */
public class MyFollowCommunity {

    public boolean checked;
    public int id;
    public String communityImage;
    public String communityName;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getCommunityImage() {
        return communityImage;
    }

    public String getCommunityName() {
        return communityName;
    }
}
