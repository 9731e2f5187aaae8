/*
 * Holds one person's profile fields and an int status, with getters and setters only. It
 * implements Serializable, so an instance can pass through Java serialization, for example into an
 * Intent extra or a Bundle. Every field is an int or a String, so the whole object can be
 * serialized.
 */
package com.sk.pritavex.module.interaction.model;

import java.io.Serializable;

public class NewFriends implements Serializable {

    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    private int id;
    private String portraitUrl;
    private String nickname;
    private String memo;
    /**
     * A ready-made text; no mapping from codes happens here.
     */
    private String gender_text;
    private String introduce;
    private String address;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getGender_text() {
        return gender_text;
    }

    public void setGender_text(String gender_text) {
        this.gender_text = gender_text;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
