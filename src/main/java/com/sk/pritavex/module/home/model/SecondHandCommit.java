/*
 * Wraps the new comment in a single data field, which stays null until something assigns it;
 * DataBean exposes its values through getters only.
 */
package com.sk.pritavex.module.home.model;

/**
 * Answer of commenting on a second-hand item (/api/goods/comment): the new comment.
 */
public class SecondHandCommit {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean has getters but no setters; its fields are public, so filling it needs no setter.
     */
    public static class DataBean {

        public int userId;
        public int communityId;
        public String communityName;
        public String content;
        public String time_text;
        public String nickname;

        public int getUserId() {
            return userId;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getContent() {
            return content;
        }

        public String getTime_text() {
            return time_text;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
