/*
 * Models one detail response as two parts: data, a DataBean with the item, its owner, its comment
 * tree and its group-buy rows, and enrolment, a list of EnrolmentBean options. Only DataBean and
 * EnrolmentBean are Parcelable; the outer holder is neither Parcelable nor Serializable. The
 * nested comment, group-buy, signer and task classes are Serializable so that Parcel can carry
 * them inside a DataBean. Prices and several ids are kept as strings.
 */
package com.sk.pritavex.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of an event, welfare, service or group-buy goods (/api/activity/getInfo,
 * /api/shoping/getInfo and the manager variants): the item, its tickets and its comments.
 */
public class EventDetailBeen {

    /**
     * Has no initializer, so it stays null until something assigns it; readers check before using
     * it.
     */
    public DataBean data;
    /**
     * Option rows for the item; also null until assigned, and not part of DataBean's parcel, so
     * passing a DataBean alone leaves them behind.
     */
    public List<EnrolmentBean> enrolment;

    public DataBean getData() {
        return data;
    }

    public List<EnrolmentBean> getEnrolment() {
        return enrolment;
    }

    /**
     * Wraps the comment list so DataBean can hold it as one Serializable value; DataBean writes
     * this whole object with writeSerializable, which is why it and its nested classes implement
     * Serializable.
     */
    public static class CommentsBean implements Serializable {

        public List<CommentsListBean> commentsListBeans;

        public List<CommentsListBean> getCommentsListBeans() {
            return commentsListBeans;
        }

        /**
         * One top-level comment with its replies and images; it travels inside CommentsBean's Java
         * serialization, so a field whose type is not Serializable would make writing the parcel
         * fail.
         */
        public static class CommentsListBean implements Serializable {

            public List<ReplyListBean> replyList;
            /**
             * The only field of this class with a setter; it is a separate field from content, so
             * changing it leaves content as it was.
             */
            public String currentContent;
            public String shopingId;
            public String id;
            public String userId;
            public String portraitUrl;
            public String nickname;
            public String time_text;
            public String content;
            public List<String> images;

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public String getCurrentContent() {
                return currentContent;
            }

            public void setCurrentContent(String currentContent) {
                this.currentContent = currentContent;
            }

            public String getShopingId() {
                return shopingId;
            }

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTime_text() {
                return time_text;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }

            /**
             * A reply under a comment with just an id and text; it must stay Serializable for the
             * same reason as its parent.
             */
            public static class ReplyListBean implements Serializable {

                public String id;
                public String content;

                public String getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }

    /**
     * The item detail, Parcelable with a hand-written field order: writeToParcel writes all 60
     * fields and the Parcel constructor reads them in the same sequence, using the matching read
     * method for each type. For example title is the first writeString and the first readString,
     * and signUsers is the fifteenth value on both sides. Adding, removing or reordering a field
     * on only one side shifts every later value, so ints get read as strings or lists and
     * unparcelling breaks.
     */
    public static class DataBean implements Parcelable {

        public String title;
        public String startTime;
        public String address;
        public String communityName;
        public String pic;
        public int sendType;
        public String pickupPhone;
        public String lng;
        public String lat;
        public String activityType;
        public String id;
        public int inPartOid;
        public int inPartUid;
        public int buyType;
        /**
         * People who signed up; after unparcelling this is never null, because the Parcel
         * constructor creates the list before filling it.
         */
        public List<SignUsersBean> signUsers;
        public String refund_text;
        public String status_text;
        public int status;
        public String tj_text;
        public int showEdit;
        public int showDelete;
        public int showDisable;
        public String video;
        public String signTime;
        public String endTime;
        public String address_info;
        public int signCount;
        public int limitCount;
        public String price;
        public String content;
        public int have;
        public String have_text;
        /**
         * The comment tree, carried through the parcel as one Java-serialized object rather than
         * field by field.
         */
        public CommentsBean commentsBean;
        /**
         * Group-buy rows; the getter is getgBuyList with a lower-case g, matching the field name.
         */
        public List<GBuyList> gBuyList;
        public int isFriend;
        public int province;
        public int city;
        public int county;
        public String refund;
        public int isGbuy;
        public int gbuyMin;
        public String rules;
        public int onlyFirends;
        public int cateId;
        public int type;
        public int isCollect;
        /**
         * Extra task settings; like commentsBean it is written with writeSerializable, so a null
         * value comes back as null.
         */
        public Task_InfoBean task_info;
        public int leftStock;
        public String marketPrice;
        public String gbuyPrice;
        public int toBuy;
        public String inPartUser;
        public String djs;
        public int communityId;
        public String hxname;
        public String describe;
        public int userId;
        public String nickname;
        public String portraitUrl;
        public String shareStr;

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getAddress() {
            return address;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getPic() {
            return pic;
        }

        public int getSendType() {
            return sendType;
        }

        public String getPickupPhone() {
            return pickupPhone;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getActivityType() {
            return activityType;
        }

        /**
         * Lets callers overwrite activityType after loading; a later writeToParcel carries the new
         * value.
         */
        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getId() {
            return id;
        }

        public int getInPartOid() {
            return inPartOid;
        }

        public void setInPartOid(int inPartOid) {
            this.inPartOid = inPartOid;
        }

        public int getInPartUid() {
            return inPartUid;
        }

        public void setInPartUid(int inPartUid) {
            this.inPartUid = inPartUid;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public List<SignUsersBean> getSignUsers() {
            return signUsers;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }

        public String getTj_text() {
            return tj_text;
        }

        public int getShowEdit() {
            return showEdit;
        }

        public int getShowDelete() {
            return showDelete;
        }

        public int getShowDisable() {
            return showDisable;
        }

        public String getVideo() {
            return video;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAddress_info() {
            return address_info;
        }

        public int getSignCount() {
            return signCount;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public int getHave() {
            return have;
        }

        public String getHave_text() {
            return have_text;
        }

        public CommentsBean getCommentsBean() {
            return commentsBean;
        }

        public List<GBuyList> getgBuyList() {
            return gBuyList;
        }

        /**
         * isFriend has a setter but no getter; it is still written and read in the parcel, between
         * gBuyList and province.
         */
        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getCounty() {
            return county;
        }

        public String getRefund() {
            return refund;
        }

        public int getIsGbuy() {
            return isGbuy;
        }

        public int getGbuyMin() {
            return gbuyMin;
        }

        public String getRules() {
            return rules;
        }

        public int getOnlyFirends() {
            return onlyFirends;
        }

        public int getCateId() {
            return cateId;
        }

        public int getType() {
            return type;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * isCollect can be changed in place, and the changed value is what a later writeToParcel
         * carries.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public Task_InfoBean getTask_info() {
            return task_info;
        }

        public int getLeftStock() {
            return leftStock;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public int getToBuy() {
            return toBuy;
        }

        public String getInPartUser() {
            return inPartUser;
        }

        public void setInPartUser(String inPartUser) {
            this.inPartUser = inPartUser;
        }

        public String getDjs() {
            return djs;
        }

        /**
         * djs exists both here and on each GBuyList row; they are separate fields, and setting
         * this one leaves the rows unchanged.
         */
        public void setDjs(String djs) {
            this.djs = djs;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getHxname() {
            return hxname;
        }

        public String getDescribe() {
            return describe;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public String getShareStr() {
            return shareStr;
        }

        /**
         * Creates an empty bean: strings, lists and nested objects start null and numbers start at
         * zero. Unparcelling does not use it; it goes through the Parcel constructor.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a DataBean from a parcel made by writeToParcel; each read must match the write
         * at the same position in both type and order. Protected, so code outside the package gets
         * instances through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.title = in.readString();
            this.startTime = in.readString();
            this.address = in.readString();
            this.communityName = in.readString();
            this.pic = in.readString();
            this.sendType = in.readInt();
            this.pickupPhone = in.readString();
            this.lng = in.readString();
            this.lat = in.readString();
            this.activityType = in.readString();
            this.id = in.readString();
            this.inPartOid = in.readInt();
            this.inPartUid = in.readInt();
            this.buyType = in.readInt();
            // Created first because readList fills an existing list instead of returning one, so
            // the field is non-null afterwards even if it was null when written.
            this.signUsers = new ArrayList<>();
            // The class loader lets readList resolve the element classes it reads back.
            in.readList(this.signUsers, SignUsersBean.class.getClassLoader());
            this.refund_text = in.readString();
            this.status_text = in.readString();
            this.status = in.readInt();
            this.tj_text = in.readString();
            this.showEdit = in.readInt();
            this.showDelete = in.readInt();
            this.showDisable = in.readInt();
            this.video = in.readString();
            this.signTime = in.readString();
            this.endTime = in.readString();
            this.address_info = in.readString();
            this.signCount = in.readInt();
            this.limitCount = in.readInt();
            this.price = in.readString();
            this.content = in.readString();
            this.have = in.readInt();
            this.have_text = in.readString();
            // The cast is needed because readSerializable returns a Serializable; writeToParcel
            // puts the CommentsBean field at this position, so the value is a CommentsBean or
            // null.
            this.commentsBean = (CommentsBean) in.readSerializable();
            this.gBuyList = new ArrayList<>();
            in.readList(this.gBuyList, GBuyList.class.getClassLoader());
            this.isFriend = in.readInt();
            this.province = in.readInt();
            this.city = in.readInt();
            this.county = in.readInt();
            this.refund = in.readString();
            this.isGbuy = in.readInt();
            this.gbuyMin = in.readInt();
            this.rules = in.readString();
            this.onlyFirends = in.readInt();
            this.cateId = in.readInt();
            this.type = in.readInt();
            this.isCollect = in.readInt();
            // Same cast reasoning as for commentsBean: this position always holds the task_info
            // value written by writeToParcel.
            this.task_info = (Task_InfoBean) in.readSerializable();
            this.leftStock = in.readInt();
            this.marketPrice = in.readString();
            this.gbuyPrice = in.readString();
            this.toBuy = in.readInt();
            this.inPartUser = in.readString();
            this.djs = in.readString();
            this.communityId = in.readInt();
            this.hxname = in.readString();
            this.describe = in.readString();
            this.userId = in.readInt();
            this.nickname = in.readString();
            this.portraitUrl = in.readString();
            // shareStr is the last read, matching the last write; a new field must go at the same
            // relative position on both sides, the end being simplest.
            this.shareStr = in.readString();
        }

        /**
         * Zero means the parcel carries no file descriptors; no field of this bean holds one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in declaration order; flags goes unused because no field is itself
         * Parcelable. This order must stay identical to the Parcel constructor's.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.startTime);
            dest.writeString(this.address);
            dest.writeString(this.communityName);
            dest.writeString(this.pic);
            dest.writeInt(this.sendType);
            dest.writeString(this.pickupPhone);
            dest.writeString(this.lng);
            dest.writeString(this.lat);
            dest.writeString(this.activityType);
            dest.writeString(this.id);
            dest.writeInt(this.inPartOid);
            dest.writeInt(this.inPartUid);
            dest.writeInt(this.buyType);
            // writeList writes each element through Parcel's generic value writer, which accepts
            // SignUsersBean because it is Serializable; an element type Parcel cannot handle would
            // throw here.
            dest.writeList(this.signUsers);
            dest.writeString(this.refund_text);
            dest.writeString(this.status_text);
            dest.writeInt(this.status);
            dest.writeString(this.tj_text);
            dest.writeInt(this.showEdit);
            dest.writeInt(this.showDelete);
            dest.writeInt(this.showDisable);
            dest.writeString(this.video);
            dest.writeString(this.signTime);
            dest.writeString(this.endTime);
            dest.writeString(this.address_info);
            dest.writeInt(this.signCount);
            dest.writeInt(this.limitCount);
            dest.writeString(this.price);
            dest.writeString(this.content);
            dest.writeInt(this.have);
            dest.writeString(this.have_text);
            // The whole comment tree is written as one serialized blob, so the parcel grows with
            // the number of comments, replies and images.
            dest.writeSerializable(this.commentsBean);
            dest.writeList(this.gBuyList);
            dest.writeInt(this.isFriend);
            dest.writeInt(this.province);
            dest.writeInt(this.city);
            dest.writeInt(this.county);
            dest.writeString(this.refund);
            dest.writeInt(this.isGbuy);
            dest.writeInt(this.gbuyMin);
            dest.writeString(this.rules);
            dest.writeInt(this.onlyFirends);
            dest.writeInt(this.cateId);
            dest.writeInt(this.type);
            dest.writeInt(this.isCollect);
            dest.writeSerializable(this.task_info);
            dest.writeInt(this.leftStock);
            dest.writeString(this.marketPrice);
            dest.writeString(this.gbuyPrice);
            dest.writeInt(this.toBuy);
            dest.writeString(this.inPartUser);
            dest.writeString(this.djs);
            dest.writeInt(this.communityId);
            dest.writeString(this.hxname);
            dest.writeString(this.describe);
            dest.writeInt(this.userId);
            dest.writeString(this.nickname);
            dest.writeString(this.portraitUrl);
            dest.writeString(this.shareStr);
        }

        /**
         * Factory the Android framework finds by the name CREATOR to rebuild DataBean objects; it
         * must stay public static final with this name or unparcelling fails.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls, used when arrays of
                // DataBean are unparcelled.
                return new DataBean[size];
            }
        };

        /**
         * One group-buy row holding a person's nickname and portrait, a djs string, an id and
         * leftNum; Serializable so writeList can carry it.
         */
        public static class GBuyList implements Serializable {

            public int id;
            public String djs;
            public String portraitUrl;
            public String nickname;
            public int leftNum;

            public int getId() {
                return id;
            }

            public String getDjs() {
                return djs;
            }

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public int getLeftNum() {
                return leftNum;
            }
        }

        /**
         * A signed-up user with nickname and portrait; Serializable so writeList can carry it.
         */
        public static class SignUsersBean implements Serializable {

            public String portraitUrl;
            public String nickname;

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Task settings with two int flags, an id and a price string; this class does not
         * interpret the flags. Serializable so writeSerializable can carry it.
         */
        public static class Task_InfoBean implements Serializable {

            public int inputAddress;
            public int inputMemo;
            public int id;
            public String price;

            public int getInputAddress() {
                return inputAddress;
            }

            public int getInputMemo() {
                return inputMemo;
            }

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * One enrolment option, Parcelable the same way as DataBean: writeToParcel and the Parcel
     * constructor handle all 10 fields in one shared order, num first and activityType last.
     */
    public static class EnrolmentBean implements Parcelable {

        public String num;
        public String price;
        public String marketPrice;
        public String name;
        public int buy_limit;
        public String gbuyPrice;
        public int type;
        public int check;
        public String id;
        public String activityType;

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public int getBuy_limit() {
            return buy_limit;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Despite the is prefix this returns the raw int check value, not a boolean; callers
         * compare it themselves.
         */
        public int isCheck() {
            return check;
        }

        /**
         * check and type can be changed in place, and the changed values are what writeToParcel
         * carries.
         */
        public void setCheck(int check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        /**
         * Empty option with null strings and zero ints.
         */
        public EnrolmentBean() {
        }

        /**
         * Reads the 10 values in the order writeToParcel wrote them; num, a String, comes first,
         * so writing an int first would break every later read.
         */
        protected EnrolmentBean(Parcel in) {
            this.num = in.readString();
            this.price = in.readString();
            this.marketPrice = in.readString();
            this.name = in.readString();
            this.buy_limit = in.readInt();
            this.gbuyPrice = in.readString();
            this.type = in.readInt();
            this.check = in.readInt();
            this.id = in.readString();
            this.activityType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.num);
            dest.writeString(this.price);
            dest.writeString(this.marketPrice);
            dest.writeString(this.name);
            dest.writeInt(this.buy_limit);
            dest.writeString(this.gbuyPrice);
            dest.writeInt(this.type);
            dest.writeInt(this.check);
            dest.writeString(this.id);
            dest.writeString(this.activityType);
        }

        /**
         * Framework factory for EnrolmentBean, found by the name CREATOR; it delegates to the
         * protected Parcel constructor.
         */
        public static final Parcelable.Creator<EnrolmentBean> CREATOR = new Parcelable.Creator<EnrolmentBean>() {
            @Override
            public EnrolmentBean createFromParcel(Parcel source) {
                return new EnrolmentBean(source);
            }

            @Override
            public EnrolmentBean[] newArray(int size) {
                return new EnrolmentBean[size];
            }
        };
    }
}
