/*
 * Holds the reply to posting a comment: the new count as text and, in data, the stored comment.
 * DataBean has the same field names as NewsComment.ListBean.
 */
package com.sk.pritavex.module.home.model;

/**
 * Answer of posting a news comment (/api/info/comment): the new comment and the new count.
 */
public class NewsCommentCommit {

    public String count;
    public DataBean data;

    public String getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * userId is an int here but a String in NewsComment.ListBean, so copying data into a list
         * row needs a conversion such as String.valueOf.
         */
        public int userId;
        public String userPortrait;
        public String content;
        public String time_text;
        public String nickname;

        public int getUserId() {
            return userId;
        }

        public String getUserPortrait() {
            return userPortrait;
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
