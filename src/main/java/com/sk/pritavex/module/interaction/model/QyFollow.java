/*
 * Holds one community entry with an int id, a name, an image and introduce text, with getters and
 * setters only.
 */
package com.sk.pritavex.module.interaction.model;

public class QyFollow {

    private int id;
    private String communityName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    /**
     * Declared between accessors; field order has no effect on behavior in Java, and the field is
     * private like the others.
     */
    private String communityImage;

    public String getCommunityImage() {
        return communityImage;
    }

    public void setCommunityImage(String communityImage) {
        this.communityImage = communityImage;
    }

    private String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
