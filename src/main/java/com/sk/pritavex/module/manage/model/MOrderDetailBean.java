/*
 * Holds the details of one order as plain fields with getters and setters. These are text fields
 * and counts, a list of JoinUsersBean entries (each with an optional AddressInfoBean), and a list
 * of UpdateStatusBean id and name pairs. Nothing here computes or checks values, and amounts and
 * times stay strings exactly as set.
 */
package com.sk.pritavex.module.manage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this tree implements Serializable, so Java serialization can write an instance
 * together with its lists. A list element of a non-Serializable type would make writing fail. With
 * no serialVersionUID declared, the id is computed from the class shape, so adding or renaming a
 * field stops older serialized copies from being read.
 */
public class MOrderDetailBean implements Serializable {

    /**
     * Null until set. getJoinUsers returns this same list object rather than a copy, so changes
     * made through it alter the bean.
     */
    private List<JoinUsersBean> joinUsers;
    private int activityType;
    private List<UpdateStatusBean> update_status;
    private int buyType;
    private String orderName;
    private String nickname;
    /**
     * totalFee and price are strings. Any arithmetic must parse them first and must handle a null
     * or non-numeric value.
     */
    private String totalFee;
    private String orderStatus_text;
    private String createTime;
    private String phone;
    /**
     * num defaults to 0 when never set, so an explicit 0 cannot be told apart from a missing
     * value. The same holds for activityType and buyType.
     */
    private int num;
    private String payMent_text;
    private String outTradeNo;
    private String price;
    private String signInTime;

    public List<JoinUsersBean> getJoinUsers() {
        return joinUsers;
    }

    public void setJoinUsers(List<JoinUsersBean> joinUsers) {
        this.joinUsers = joinUsers;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public List<UpdateStatusBean> getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(List<UpdateStatusBean> update_status) {
        this.update_status = update_status;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getOrderStatus_text() {
        return orderStatus_text;
    }

    public void setOrderStatus_text(String orderStatus_text) {
        this.orderStatus_text = orderStatus_text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPayMent_text() {
        return payMent_text;
    }

    public void setPayMent_text(String payMent_text) {
        this.payMent_text = payMent_text;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    /**
     * Static nested, so it holds no reference to an outer MOrderDetailBean and can be serialized
     * on its own.
     */
    public static class JoinUsersBean implements Serializable {

        private String nickname;
        private String telnum;
        private String memo;
        /**
         * JoinUsersBean.AddressInfoBean is the same class declared below. This field is null until
         * set.
         */
        private JoinUsersBean.AddressInfoBean addressInfoBean;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public JoinUsersBean.AddressInfoBean getAddressInfoBean() {
            return addressInfoBean;
        }

        public void setAddressInfoBean(JoinUsersBean.AddressInfoBean addressInfoBean) {
            this.addressInfoBean = addressInfoBean;
        }

        /**
         * Must be Serializable because JoinUsersBean holds it in a field. id defaults to 0 and
         * address to null when never set.
         */
        public static class AddressInfoBean implements Serializable {

            private int id;
            private String address;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }

    /**
     * Must be Serializable as an element of update_status. id defaults to 0 and name to null when
     * never set.
     */
    public static class UpdateStatusBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
