/*
 * Holds five strings for one entry's yqnumber, nickname, gender_text, createTime and portraitUrl,
 * each through a plain getter and setter. Unlike CommunityQyListBean.ListBean, it is neither
 * Parcelable nor Serializable, and every field reads null until set.
 */
package com.sk.pritavex.module.communityUser.model;

public class CommunityQyDetailBean {

    private String yqnumber;
    private String nickname;
    private String gender_text;
    /**
     * createTime is a string in whatever format it was set with; nothing here parses it.
     */
    private String createTime;
    private String portraitUrl;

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

    public String getGender_text() {
        return gender_text;
    }

    public void setGender_text(String gender_text) {
        this.gender_text = gender_text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
