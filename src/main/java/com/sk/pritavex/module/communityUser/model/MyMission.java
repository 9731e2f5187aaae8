/*
 * Holds the user's task listing as ListBean rows, each with an int taskId, activity type label,
 * picture, task title, price, buy count, minimum send count, reward money and the completion
 * status pair. The rows are summaries: MyMissionDetail repeats most of these fields and adds a buy
 * list and further text fields.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class MyMission {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The row's int key; MyMissionDetail holds its key in a field named id instead.
         */
        private int taskId;
        private String activityType_text;
        private String pic;
        private String taskTitle;
        private String price;
        /**
         * buyNum and minSendNum are stored side by side, but nothing here compares them; a row
         * with buyNum 3 and minSendNum 5 is held just like one with 5 and 3.
         */
        private int buyNum;
        private int minSendNum;
        /**
         * rewardMoney, like price, is a String and is never parsed in this class.
         */
        private String rewardMoney;
        private String completeStatus_text;
        private int completeStatus;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getActivityType_text() {
            return activityType_text;
        }

        public void setActivityType_text(String activityType_text) {
            this.activityType_text = activityType_text;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getMinSendNum() {
            return minSendNum;
        }

        public void setMinSendNum(int minSendNum) {
            this.minSendNum = minSendNum;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getCompleteStatus_text() {
            return completeStatus_text;
        }

        public void setCompleteStatus_text(String completeStatus_text) {
            this.completeStatus_text = completeStatus_text;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(int completeStatus) {
            this.completeStatus = completeStatus;
        }
    }
}
