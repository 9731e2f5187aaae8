/*
 * Holds a vote listing as ListBean rows with an int id, title, price, start and end times and the
 * status pair status and status_text. All values pass through the setters and getters unchanged;
 * price and the times are Strings, so no arithmetic or date comparison happens here.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerVoteListBean {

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
        private int status;
        /**
         * Text, not a number: a value such as "9.90" stays exactly as given, trailing zero
         * included, until something parses it.
         */
        private String price;
        private String title;
        private String startTime;
        private String endTime;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
