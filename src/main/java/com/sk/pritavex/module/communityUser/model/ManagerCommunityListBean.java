package com.sk.pritavex.module.communityUser.model;

import com.sk.pritavex.easeui.domain.EaseUser;

/**
 * A community that can be picked as a cooperation partner. It is an EaseUser so the picker
 * can sort it by initial letter and mark it selected.
 */
public class ManagerCommunityListBean extends EaseUser {

    private String nickname;
    private int id;
    private String communityName;
    private String communityImage;

    public ManagerCommunityListBean(String username) {
        super(username);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityImage() {
        return communityImage;
    }

    public void setCommunityImage(String communityImage) {
        this.communityImage = communityImage;
    }
}
