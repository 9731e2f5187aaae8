/*
 * Holds a listing of album posts as ListBean rows with an int id, nickname, content and the paired
 * status and status_text fields; unlike ManagerAlbumDetailBean, each row has an id and no video or
 * images.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerAlbumListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A plain int, so a row whose id was never set reports 0, and this class cannot tell that
         * apart from a real id of 0.
         */
        private int id;
        private String status_text;
        private int status;
        private String nickname;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
