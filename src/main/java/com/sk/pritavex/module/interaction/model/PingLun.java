/*
 * Holds a comment list together with a separate int count, with getters and setters only. Its
 * ListBean carries the same kinds of values as AlbumListBean.CommentsBean.ListBean, but its ids
 * are ints instead of Strings, so copying between the two needs Integer.parseInt or
 * String.valueOf.
 */
package com.sk.pritavex.module.interaction.model;

import java.util.List;

public class PingLun {

    /**
     * Nothing in this class keeps count equal to list.size(); the two are set independently.
     */
    private int count;
    /**
     * Null until setList runs.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String toUserName;
        private String userName;
        /**
         * albumId, id, toUserId and userId are ints here. A value such as "15" in the other
         * comment type becomes 15 through Integer.parseInt, which throws NumberFormatException on
         * empty text.
         */
        private int albumId;
        private String content;
        private String createTime;
        private int id;
        private int toUserId;
        /**
         * type stays a String in both comment types.
         */
        private String type;
        private int userId;

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getAlbumId() {
            return albumId;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getToUserId() {
            return toUserId;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
