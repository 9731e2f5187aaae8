package com.sk.pritavex.module.interaction.model;

import com.sk.pritavex.easeui.domain.EaseUser;

/**
 * A friend or circle member. It is an EaseUser so the contact pickers can sort it by initial
 * letter and mark it selected; ids -1 and -2 mark the add and remove slots of a member grid.
 */
public class QyFriends extends EaseUser {

    private int id;
    private String nickname;
    private String portraitUrl;
    private int userId;
    private String phone;
    private int circleId;
    private int isOwn;
    private int status;

    public QyFriends(String username) {
        super(username);
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
