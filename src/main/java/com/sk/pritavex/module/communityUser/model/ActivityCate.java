/*
 * Pairs an int id with a cateName string through plain getters and setters; unlike ATicket, it is
 * not Serializable.
 */
package com.sk.pritavex.module.communityUser.model;

public class ActivityCate {

    private String cateName;
    private int id;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
