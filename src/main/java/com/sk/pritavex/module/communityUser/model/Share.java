package com.sk.pritavex.module.communityUser.model;

/**
 * One target of the share sheet: an icon resource and its label.
 */
public class Share {

    private int resoure;
    private String name;

    public Share(int resoure, String name) {
        this.resoure = resoure;
        this.name = name;
    }

    public int getResoure() {
        return resoure;
    }

    public void setResoure(int resoure) {
        this.resoure = resoure;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
