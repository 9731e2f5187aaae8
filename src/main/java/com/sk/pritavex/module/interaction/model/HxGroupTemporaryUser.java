/*
 * A plain holder of one member's hxname, nickname, int userId and portraitUrl, with no logic. It
 * has the same fields as HxTemporaryUser, but the two are unrelated types and cannot be assigned
 * to each other.
 */
package com.sk.pritavex.module.interaction.model;

/**
 * A member of the open group chat, kept in App while the chat screen runs.
 */
public class HxGroupTemporaryUser {

    /**
     * hxname and userId are separate identifiers, a String and an int, and nothing here keeps them
     * consistent with each other.
     */
    private String hxname;
    private String nickname;
    private int userId;
    private String portraitUrl;

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
