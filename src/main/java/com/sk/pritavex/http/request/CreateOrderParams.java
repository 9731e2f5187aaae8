/*
 * Holds the values of an order-creation request as a mutable bean that a caller fills in before it
 * is serialized. Every field is public and also has a plain getter and setter, with no checks or
 * derived values. When Gson serializes it, the field names become the JSON keys, so renaming a
 * field changes the key that is sent.
 */
package com.sk.pritavex.http.request;

import com.sk.pritavex.module.order.model.UserListBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderParams extends BaseRequestParams {
    /**
     * Unset int fields are written as 0 rather than left out, so a reader cannot tell an absent
     * value from zero.
     */
    public int inviteUid;
    public int oid;
    public int shopingId;
    public int gbuyInviteUid;
    public int buyType;
    /**
     * Unset String fields stay null, and Gson leaves nulls out by default unless null
     * serialization is enabled.
     */
    public String pageFrom;
    /**
     * The snake-case name is kept as it is, so with default naming this key is area_id while the
     * others are camel case.
     */
    public int area_id;
    public String appFrom;
    public String appVersion;
    public int activityId;
    public int activityType;
    public int ticketId;
    public int payMent;
    /**
     * Amounts are held as text, and totalFee is never computed from price and num, so it must be
     * set on its own.
     */
    public String price;
    public int num;
    public String totalFee;
    /**
     * The annotation repeats the field name, so it only keeps the key fixed if the field is
     * renamed or a naming policy is applied.
     */
    @SerializedName("userList")
    public List<UserListBean> userList;
    public String orderInfo;

    public int getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(int inviteUid) {
        this.inviteUid = inviteUid;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getShopingId() {
        return shopingId;
    }

    public void setShopingId(int shopingId) {
        this.shopingId = shopingId;
    }

    public int getGbuyInviteUid() {
        return gbuyInviteUid;
    }

    public void setGbuyInviteUid(int gbuyInviteUid) {
        this.gbuyInviteUid = gbuyInviteUid;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAppFrom() {
        return appFrom;
    }

    public void setAppFrom(String appFrom) {
        this.appFrom = appFrom;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public int getPayMent() {
        return payMent;
    }

    public void setPayMent(int payMent) {
        this.payMent = payMent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
