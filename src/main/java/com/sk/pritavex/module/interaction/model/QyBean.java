/*
 * Holds one user's id, display fields and an int isFriend flag, with getters and setters only.
 */
package com.sk.pritavex.module.interaction.model;

public class QyBean {

    private int id;
    private String nickname;
    /**
     * distance is a String, so a numeric comparison needs parsing; compared as text, "10" sorts
     * before "9".
     */
    private String distance;
    /**
     * An int flag rather than a boolean; it is also 0 when never set.
     */
    private int isFriend;
    private String portraitUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
