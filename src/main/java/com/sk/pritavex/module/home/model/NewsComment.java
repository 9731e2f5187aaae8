/*
 * Holds one page of comments, with the rows in list and the total in count. Each ListBean row
 * exposes its display fields through getters and setters.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * A page of comments on a news item (/api/info/commentsList).
 */
public class NewsComment {

    public List<ListBean> list;
    /**
     * count is a String, so it must be parsed before any numeric use and may be null.
     */
    public String count;

    public List<ListBean> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    public static class ListBean {

        public String nickname;
        public String time_text;
        public String content;
        public String userPortrait;
        /**
         * userId has a setter but no getter, so it is read only through the public field.
         */
        public String userId;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
