/*
 * Holds a single user record with nick_name, portraitUrl and an int userId, with no list wrapper;
 * the setters store values unchanged, and userId reads 0 until it is set.
 */
package com.sk.pritavex.module.communityUser.model;

public class ManagerQyBean {

    private String nick_name;
    private String portraitUrl;
    private int userId;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
