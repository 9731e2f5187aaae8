/*
 * Wraps a list of rows, each holding a money string, a bank_no, an add_time, a status_text label
 * and an int status. Only the nested ListBean is Parcelable, so a single row can be put into an
 * Intent or Bundle but the wrapper with its whole list cannot. The row's Parcel constructor reads
 * its five fields in the same order writeToParcel writes them.
 */
package com.sk.pritavex.module.manage.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class OrderWithDrawListBean {

    /**
     * Null until setList runs; the getter returns this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private String money;
        private String bank_no;
        private String add_time;
        private String status_text;
        /**
         * Written last with writeInt and read last with readInt; it is 0 when never set, which a
         * reader can't tell apart from an explicit 0.
         */
        private int status;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.money = in.readString();
            this.bank_no = in.readString();
            this.add_time = in.readString();
            this.status_text = in.readString();
            this.status = in.readInt();
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.money);
            dest.writeString(this.bank_no);
            dest.writeString(this.add_time);
            dest.writeString(this.status_text);
            dest.writeInt(this.status);
        }

        /**
         * Android locates this field by the name CREATOR, so it must keep that name and stay
         * public static final.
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
