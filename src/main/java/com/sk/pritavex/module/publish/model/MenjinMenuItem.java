package com.sk.pritavex.module.publish.model;

/**
 * An entry of the door-access menu: icon and title.
 */
public class MenjinMenuItem {

    public int res;
    public String name;

    public MenjinMenuItem(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
