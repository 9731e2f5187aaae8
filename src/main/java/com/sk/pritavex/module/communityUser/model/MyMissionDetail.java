/*
 * Holds the full detail of one of the user's tasks: the summary fields a MyMission row has, plus
 * sendType and taskType strings, shareStr, describe, an int id and a buyList of BuyListBean
 * entries. Nothing is derived: buyNum is stored apart from buyList, so the bean never recomputes
 * it from the entries or their totals.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class MyMissionDetail {

    private String activityType_text;
    private String pic;
    private String taskTitle;
    private String price;
    /**
     * Example: with a buyList of two entries whose totals are 2 and 3, buyNum still holds whatever
     * setBuyNum last stored, not 5, because no code here sums the entries.
     */
    private int buyNum;
    private int minSendNum;
    private String completeStatus_text;
    private int completeStatus;
    private String rewardMoney;
    /**
     * Null until setBuyList is called, so callers reading it must allow for null as well as an
     * empty list.
     */
    private List<BuyListBean> buyList;
    /**
     * sendType and taskType are Strings, unlike the int completeStatus, so any check against them
     * is a text comparison.
     */
    private String sendType;
    private String taskType;
    /**
     * Stored as given; no link or text is built from the other fields here.
     */
    private String shareStr;
    private String describe;
    /**
     * This bean has no taskId field; its only int key is id.
     */
    private int id;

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

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public List<BuyListBean> getBuyList() {
        return buyList;
    }

    public void setBuyList(List<BuyListBean> buyList) {
        this.buyList = buyList;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each entry holds a phone, nickname, creation time and an int total that reads 0 if it is
     * never set.
     */
    public static class BuyListBean {

        private String phone;
        private String nickname;
        private int total;
        private String createTime;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
