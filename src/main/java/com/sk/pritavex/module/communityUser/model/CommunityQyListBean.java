/*
 * Wraps a list of ListBean entries: the outer class only holds the list, while each ListBean can
 * be written to and rebuilt from an Android Parcel. writeToParcel writes two ints and seven
 * strings in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. The wrapper itself is neither Parcelable nor
 * Serializable, so only single entries go into a Parcel.
 */
package com.sk.pritavex.module.communityUser.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CommunityQyListBean {

    /**
     * Null until setList runs; getList returns this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private int id;
        private int status;
        private String nickname;
        private String introduce;
        private String address;
        private String memo;
        private String portraitUrl;
        private String gender_text;
        private String yqnumber;

        /**
         * No-argument constructor for building an entry through setters; fields start at 0 or
         * null.
         */
        public ListBean() {
        }

        /**
         * Read order must match writeToParcel: id, status, then nickname through yqnumber. Reading
         * out of order puts values into the wrong fields.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.status = in.readInt();
            this.nickname = in.readString();
            this.introduce = in.readString();
            this.address = in.readString();
            this.memo = in.readString();
            this.portraitUrl = in.readString();
            this.gender_text = in.readString();
            this.yqnumber = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getGender_text() {
            return gender_text;
        }

        public void setGender_text(String gender_text) {
            this.gender_text = gender_text;
        }

        public String getYqnumber() {
            return yqnumber;
        }

        public void setYqnumber(String yqnumber) {
            this.yqnumber = yqnumber;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors, which holds here because only ints and
            // strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.status);
            // writeString accepts null, and readString then returns null, so unset strings survive
            // the round trip.
            dest.writeString(this.nickname);
            dest.writeString(this.introduce);
            dest.writeString(this.address);
            dest.writeString(this.memo);
            dest.writeString(this.portraitUrl);
            dest.writeString(this.gender_text);
            dest.writeString(this.yqnumber);
        }

        /**
         * Android finds this field by the name CREATOR to rebuild entries, so it must stay public,
         * static and named as it is.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new ListBean[size];
            }
        };
    }
}
