/*
 * Holds a list of order rows, each a flat record of order, activity, community, ticket and payment
 * details, read and written only through plain getters and setters. The outer class wraps the list
 * in its single field, and the nested ListBean carries every per-row value. Nothing here
 * validates, converts or derives values, so the meaning of the integer codes and text fields rests
 * with the code that fills and reads them.
 */
package com.sk.pritavex.module.order.model;

import java.util.List;

public class OrderListBeen {

    /**
     * Null until setList is called. getList returns the same reference it was given, so the caller
     * and this holder share one list, and changes made through either are seen by both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be built without an outer instance; the outer list and its
     * rows are separate objects.
     */
    public static class ListBean {

        private String outTradeNo;
        private String qrCodeInfo;
        private String pic;
        /**
         * The int fields such as activityType, orderStatus and payStatus default to 0 when never
         * set, so a stored 0 cannot be told apart from a missing value. The String fields default
         * to null instead.
         */
        private int activityType;
        private String title;
        private int activityId;
        private int signCount;
        /**
         * views is kept as text while signCount beside it is an int, so the two cannot be compared
         * or added without parsing views first.
         */
        private String views;
        private String signTime;
        private String communityName;
        private int communityId;
        /**
         * price, like totalFee further down, is kept as text, so nothing here rounds or formats
         * it. Parse before any arithmetic: as strings, "9.90" and "9.9" are unequal.
         */
        private String price;
        private String refundTip;
        private int id;
        private int orderStatus;
        /**
         * orderStatus_text and activityType_text sit beside the integer orderStatus and
         * activityType. Each is set on its own, so nothing keeps a code and its text in step.
         */
        private String orderStatus_text;
        private int payStatus;
        /**
         * goCancel, goPay, goComment, goInvite and goSign are plain ints with no range check; any
         * value set is stored and returned as is.
         */
        private int goCancel;
        private String goPayTime;
        private int goPay;
        private String activityType_text;
        private String endTime;
        private String address;
        private String ticketName;
        /**
         * num has no lower-bound check, so a zero or negative count is stored unchanged.
         */
        private int num;
        private String totalFee;
        private int goComment;
        private int goInvite;
        private int goSign;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getQrCodeInfo() {
            return qrCodeInfo;
        }

        public void setQrCodeInfo(String qrCodeInfo) {
            this.qrCodeInfo = qrCodeInfo;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getSignCount() {
            return signCount;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefundTip() {
            return refundTip;
        }

        public void setRefundTip(String refundTip) {
            this.refundTip = refundTip;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatus_text() {
            return orderStatus_text;
        }

        public void setOrderStatus_text(String orderStatus_text) {
            this.orderStatus_text = orderStatus_text;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getGoCancel() {
            return goCancel;
        }

        public void setGoCancel(int goCancel) {
            this.goCancel = goCancel;
        }

        public String getGoPayTime() {
            return goPayTime;
        }

        public void setGoPayTime(String goPayTime) {
            this.goPayTime = goPayTime;
        }

        public int getGoPay() {
            return goPay;
        }

        public void setGoPay(int goPay) {
            this.goPay = goPay;
        }

        public String getActivityType_text() {
            return activityType_text;
        }

        public void setActivityType_text(String activityType_text) {
            this.activityType_text = activityType_text;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public int getGoComment() {
            return goComment;
        }

        public void setGoComment(int goComment) {
            this.goComment = goComment;
        }

        public int getGoInvite() {
            return goInvite;
        }

        public void setGoInvite(int goInvite) {
            this.goInvite = goInvite;
        }

        public int getGoSign() {
            return goSign;
        }

        public void setGoSign(int goSign) {
            this.goSign = goSign;
        }
    }
}
