package com.sk.pritavex.module.communityUser.model;

/**
 * One entry of the manager dashboard's menu grid: an icon resource and its label. The icon
 * also decides which badge the entry shows.
 */
public class TopMenu {

    private int resoure;
    private String name;

    public TopMenu(int resoure, String name) {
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
