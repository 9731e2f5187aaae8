package com.sk.pritavex.module.home.model;

/**
 * One of "my communities" in the home tab switcher.
 */
public class UserCommunity {

    public String type;
    public String id;
    public String name;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
