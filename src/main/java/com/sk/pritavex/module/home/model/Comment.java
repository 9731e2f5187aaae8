/*
 * Holds one page of comments as a list of ListBean rows plus a count string. The count is stored
 * as received and is not derived from the list, so it can differ from list.size(); list has no
 * initializer and stays null until something assigns it.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * A page of comments on a second-hand item (/api/goods/commentsList).
 */
public class Comment {

    public List<ListBean> list;
    public String count;

    public List<ListBean> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    /**
     * One comment row. userId and communityId can be set but have no getter here, so code that
     * needs them reads the public fields directly.
     */
    public static class ListBean {

        public String nickname;
        public String time_text;
        public String communityName;
        public String content;
        public String userPortrait;
        public String userId;
        /**
         * An int, while userId is a String, so the two ids of a row use different types and must
         * be compared accordingly.
         */
        public int communityId;

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime_text() {
            return time_text;
        }

        public void setTime_text(String time_text) {
            this.time_text = time_text;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }
    }
}
