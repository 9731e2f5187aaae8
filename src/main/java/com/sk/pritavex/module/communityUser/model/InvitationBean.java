/*
 * Holds one page of invitation records as a list of ListBean rows, each carrying a status label,
 * reward, community name and image, nickname, category name and creation time. Nothing here parses
 * or checks values: each setter stores its argument and each getter returns the stored reference
 * unchanged.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class InvitationBean {

    /**
     * Null until setList is called; getList returns this same list object, so rows added or
     * removed through it change the bean's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including reward and createTime, so any numeric or date handling
     * happens wherever the values are read, not here.
     */
    public static class ListBean {

        private String status_text;
        private String reward;
        private String communityName;
        private String communityImage;
        private String nickname;
        private String cateName;
        private String createTime;

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
