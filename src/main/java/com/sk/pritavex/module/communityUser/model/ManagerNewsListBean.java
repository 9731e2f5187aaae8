/*
 * Holds a news listing as ListBean rows, each with an int id, title, creation time, the category
 * label cate_text and the status pair status and status_text. No field is derived: the labels are
 * stored exactly as given, next to the int codes.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerNewsListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String status_text;
        /**
         * The int status sits beside status_text; the bean keeps them independently, so updating
         * one leaves the other as it was.
         */
        private int status;
        private String title;
        private String createTime;
        /**
         * The only category field in a row; there is no numeric category code beside it.
         */
        private String cate_text;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCate_text() {
            return cate_text;
        }

        public void setCate_text(String cate_text) {
            this.cate_text = cate_text;
        }
    }
}
