/*
 * Plain holder for one user's id, hxname, yqnumber, nickname and portrait URL, with public fields
 * and pass-through accessors that add no checks. Unlike the Serializable models, it cannot be
 * passed where a Serializable value is required.
 */
package com.sk.pritavex.module.interaction.model;

public class QyTheirFriend {

    public String hxname;
    public int    id;
    public String yqnumber;
    public String nickname;
    public String portraitUrl;

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYqnumber() {
        return yqnumber;
    }

    public void setYqnumber(String yqnumber) {
        this.yqnumber = yqnumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
