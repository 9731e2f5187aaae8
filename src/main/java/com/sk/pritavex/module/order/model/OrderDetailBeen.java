/*
 * Carries one order's details, including a list of GBuyList entries, and flattens them into an
 * Android Parcel so the object can be put into an Intent or Bundle. writeToParcel writes the
 * fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor, and GBuyList follows the same pattern for each list
 * element. The two orders must stay identical field by field and call by call, because a Parcel
 * stores only raw values with no field names. The getters and setters have no logic.
 */
package com.sk.pritavex.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class OrderDetailBeen implements Parcelable {

    /**
     * A field's Java type decides which Parcel call carries it. Ints go through writeInt and
     * readInt, and Strings through writeString and readString. Changing a field's type means
     * changing the call on both sides.
     */
    private int orderStatus;
    private String orderStatus_text;
    private int payStatus;
    private String qrCodeInfo;
    /**
     * goCancel, goPay, goSign, goInvite and goComment are plain ints. Nothing here limits them to
     * 0 or 1, and every value round-trips through the Parcel unchanged.
     */
    private int goCancel;
    private String goPayTime;
    private int goPay;
    private int gbuyMin;
    /**
     * This may be null. writeTypedList then writes a count of -1, and createTypedArrayList returns
     * null, so a null list comes back as null rather than as an empty list.
     */
    private List<GBuyList> gBuyList;
    private int djs;
    private String shareStr;
    private String pic;
    private String title;
    private String describe;
    private int activityId;
    /**
     * This is a String here, so it uses writeString and readString at its position in both
     * methods.
     */
    private String activityType;
    private String pay_money;
    private String pickupPhone;
    private String phone;
    private String hxname;
    /**
     * An int here, whereas GBuyList keeps its own userId as a String. The two therefore use
     * different Parcel calls.
     */
    private int userId;
    private String nickname;
    private String portraitUrl;
    private int signCount;
    private String views;
    private String signTime;
    private String communityName;
    private String price;
    private String refundTip;
    private int communityId;
    private int id;
    private String realname;
    private String userPhone;
    private String address;
    private String startTime;
    private String ticketName;
    /**
     * Fees, prices and pay_money are text. They are parcelled as Strings and are not parsed
     * anywhere in this class.
     */
    private String totalFee;
    private String realFee;
    private String createTime;
    private int goSign;
    private int goInvite;
    private int goComment;
    private int buyType;
    private int sendType;
    /**
     * Coordinates are kept as text. Callers must parse them before using them in any calculation.
     */
    private String lng;
    private String lat;
    private String qrNo;
    private String endTime;
    private int forwardId;

    /**
     * Leaves every field at its Java default of 0 or null. Parcelling such an instance writes
     * zeros and nulls, and a null gBuyList round-trips as null.
     */
    public OrderDetailBeen() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, orderStatus is
     * written first as an int and orderStatus_text second as a String, so readInt must come before
     * readString here. Swapping those two lines, or adding or dropping a line on only one side,
     * shifts every later field onto the wrong bytes. The constructor is protected so that only
     * CREATOR and subclasses build instances from a Parcel.
     */
    protected OrderDetailBeen(Parcel in) {
        this.orderStatus = in.readInt();
        this.orderStatus_text = in.readString();
        this.payStatus = in.readInt();
        this.qrCodeInfo = in.readString();
        this.goCancel = in.readInt();
        this.goPayTime = in.readString();
        this.goPay = in.readInt();
        this.gbuyMin = in.readInt();
        // Builds each element through GBuyList.CREATOR. This must sit at the same position as the
        // writeTypedList call in writeToParcel, just after gbuyMin.
        this.gBuyList = in.createTypedArrayList(GBuyList.CREATOR);
        this.djs = in.readInt();
        this.shareStr = in.readString();
        this.pic = in.readString();
        this.title = in.readString();
        this.describe = in.readString();
        this.activityId = in.readInt();
        this.activityType = in.readString();
        this.pay_money = in.readString();
        this.pickupPhone = in.readString();
        this.phone = in.readString();
        this.hxname = in.readString();
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.portraitUrl = in.readString();
        this.signCount = in.readInt();
        this.views = in.readString();
        this.signTime = in.readString();
        this.communityName = in.readString();
        this.price = in.readString();
        this.refundTip = in.readString();
        this.communityId = in.readInt();
        this.id = in.readInt();
        this.realname = in.readString();
        this.userPhone = in.readString();
        this.address = in.readString();
        this.startTime = in.readString();
        this.ticketName = in.readString();
        this.totalFee = in.readString();
        this.realFee = in.readString();
        this.createTime = in.readString();
        this.goSign = in.readInt();
        this.goInvite = in.readInt();
        this.goComment = in.readInt();
        this.buyType = in.readInt();
        this.sendType = in.readInt();
        this.lng = in.readString();
        this.lat = in.readString();
        this.qrNo = in.readString();
        this.endTime = in.readString();
        // forwardId is the final value read. The simplest way to add a field is to append it after
        // this line and after the matching write at the end of writeToParcel.
        this.forwardId = in.readInt();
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

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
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

    public int getGbuyMin() {
        return gbuyMin;
    }

    public void setGbuyMin(int gbuyMin) {
        this.gbuyMin = gbuyMin;
    }

    /**
     * Returns the stored list itself, not a copy. Changing it changes this object's state and what
     * a later writeToParcel writes.
     */
    public List<GBuyList> getgBuyList() {
        return gBuyList;
    }

    /**
     * Stores the given reference without copying it. A null argument leaves gBuyList null, which
     * the Parcel methods handle as a count of -1.
     */
    public void setGBuyList(List<GBuyList> gBuyList) {
        this.gBuyList = gBuyList;
    }

    public int getDjs() {
        return djs;
    }

    public void setDjs(int djs) {
        this.djs = djs;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPickupPhone() {
        return pickupPhone;
    }

    public void setPickupPhone(String pickupPhone) {
        this.pickupPhone = pickupPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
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

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getRealFee() {
        return realFee;
    }

    public void setRealFee(String realFee) {
        this.realFee = realFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoSign() {
        return goSign;
    }

    public void setGoSign(int goSign) {
        this.goSign = goSign;
    }

    public int getGoInvite() {
        return goInvite;
    }

    public void setGoInvite(int goInvite) {
        this.goInvite = goInvite;
    }

    public int getGoComment() {
        return goComment;
    }

    public void setGoComment(int goComment) {
        this.goComment = goComment;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getQrNo() {
        return qrNo;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getForwardId() {
        return forwardId;
    }

    public void setForwardId(int forwardId) {
        this.forwardId = forwardId;
    }

    /**
     * A return of 0 declares that no file descriptors are among the contents, and no field here is
     * one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field to dest in an order that defines the Parcel layout. The flags argument is
     * ignored, so every write writes the same values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatus_text);
        dest.writeInt(this.payStatus);
        dest.writeString(this.qrCodeInfo);
        dest.writeInt(this.goCancel);
        dest.writeString(this.goPayTime);
        dest.writeInt(this.goPay);
        dest.writeInt(this.gbuyMin);
        // Writes the element count, then each element through GBuyList.writeToParcel. A null list
        // is written as a count of -1 with no elements following.
        dest.writeTypedList(this.gBuyList);
        dest.writeInt(this.djs);
        dest.writeString(this.shareStr);
        dest.writeString(this.pic);
        dest.writeString(this.title);
        dest.writeString(this.describe);
        dest.writeInt(this.activityId);
        dest.writeString(this.activityType);
        dest.writeString(this.pay_money);
        dest.writeString(this.pickupPhone);
        dest.writeString(this.phone);
        dest.writeString(this.hxname);
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.portraitUrl);
        dest.writeInt(this.signCount);
        dest.writeString(this.views);
        dest.writeString(this.signTime);
        dest.writeString(this.communityName);
        dest.writeString(this.price);
        dest.writeString(this.refundTip);
        dest.writeInt(this.communityId);
        dest.writeInt(this.id);
        dest.writeString(this.realname);
        dest.writeString(this.userPhone);
        dest.writeString(this.address);
        dest.writeString(this.startTime);
        dest.writeString(this.ticketName);
        dest.writeString(this.totalFee);
        dest.writeString(this.realFee);
        dest.writeString(this.createTime);
        dest.writeInt(this.goSign);
        dest.writeInt(this.goInvite);
        dest.writeInt(this.goComment);
        dest.writeInt(this.buyType);
        dest.writeInt(this.sendType);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.qrNo);
        dest.writeString(this.endTime);
        // The last value written. Anything appended after it must also be read after forwardId in
        // the Parcel constructor.
        dest.writeInt(this.forwardId);
    }

    /**
     * Parcel looks up this public static field named CREATOR when it rebuilds an OrderDetailBeen.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<OrderDetailBeen> CREATOR = new Creator<OrderDetailBeen>() {
        @Override
        public OrderDetailBeen createFromParcel(Parcel source) {
            return new OrderDetailBeen(source);
        }

        @Override
        public OrderDetailBeen[] newArray(int size) {
            return new OrderDetailBeen[size];
        }
    };

    /**
     * One list element with three String fields, parcelled in the same way as the outer class. Its
     * write order of userId, nickname and portraitUrl matches the read order in its Parcel
     * constructor.
     */
    public static class GBuyList implements Parcelable {

        private String userId;
        private String nickname;
        private String portraitUrl;

        /**
         * Leaves all three Strings null. Null Strings pass through writeString and readString as
         * null.
         */
        public GBuyList() {
        }

        /**
         * Reads userId, nickname and portraitUrl in that order, matching writeToParcel below.
         * Reordering either side swaps the values between fields.
         */
        protected GBuyList(Parcel in) {
            this.userId = in.readString();
            this.nickname = in.readString();
            this.portraitUrl = in.readString();
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        /**
         * Returns 0, since none of the three String fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.nickname);
            dest.writeString(this.portraitUrl);
        }

        /**
         * The outer class's createTypedArrayList calls this CREATOR once per element, so it must
         * build a GBuyList from the same three Strings that writeToParcel wrote.
         */
        public static final Creator<GBuyList> CREATOR = new Creator<GBuyList>() {
            @Override
            public GBuyList createFromParcel(Parcel source) {
                return new GBuyList(source);
            }

            @Override
            public GBuyList[] newArray(int size) {
                return new GBuyList[size];
            }
        };
    }
}
