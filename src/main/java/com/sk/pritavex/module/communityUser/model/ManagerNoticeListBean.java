/*
 * Holds a notice listing whose ListBean rows implement Android's Parcelable, so a single notice
 * can be flattened into a Parcel and rebuilt. writeToParcel writes the ten fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR links the two for
 * the framework. The outer class holds only the list and is not Parcelable itself.
 */
package com.sk.pritavex.module.communityUser.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ManagerNoticeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private String content;
        private String title;
        private String startTime;
        private String endTime;
        private int id;
        private String picUrl;
        private int status;
        private String createTime;
        private String status_text;
        private String descri;

        /**
         * Leaves every field at its default, null for Strings and 0 for ints, for code that fills
         * a row through the setters.
         */
        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: content, title, startTime,
         * endTime, id, picUrl, status, createTime, status_text, descri. A Parcel carries no field
         * names, so swapping two reads or adding a field on only one side shifts every later
         * value; for instance, reading id before endTime would take endTime's slot as the int.
         */
        protected ListBean(Parcel in) {
            this.content = in.readString();
            this.title = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.id = in.readInt();
            this.picUrl = in.readString();
            this.status = in.readInt();
            this.createTime = in.readString();
            this.status_text = in.readString();
            this.descri = in.readString();
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row holds only Strings and ints and no file descriptors, the
            // one content flag Parcelable defines.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the layout the constructor depends on; keep both in
            // step whenever a field is added or removed.
            dest.writeString(this.content);
            dest.writeString(this.title);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeInt(this.id);
            dest.writeString(this.picUrl);
            dest.writeInt(this.status);
            dest.writeString(this.createTime);
            dest.writeString(this.status_text);
            dest.writeString(this.descri);
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild ListBean objects;
         * createFromParcel delegates to the protected constructor and newArray allocates an empty
         * array of the requested size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
