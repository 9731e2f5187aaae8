/*
 * Holds an event listing as ListBean rows, each with a title, price, start and end times, day
 * count, draw type and status data. The class only stores values: setters store, getters return,
 * and no field is computed from another.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerEventListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Kept as a String here, while the album, news and vote list rows hold their id as an int,
         * so code comparing ids across these beans must convert one side.
         */
        private String id;
        private int dayNum;
        private int drawType;
        private String status_text;
        /**
         * Also a String, unlike the int status of the other list beans in this package; an unset
         * value is null, not 0.
         */
        private String status;
        private String price;
        private String title;
        private String startTime;
        private String endTime;
        /**
         * Like status_text, a text field stored next to the numeric fields and never built from
         * them here.
         */
        private String tj_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public int getDrawType() {
            return drawType;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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

        public String getTj_text() {
            return tj_text;
        }

        public void setTj_text(String tj_text) {
            this.tj_text = tj_text;
        }
    }
}
