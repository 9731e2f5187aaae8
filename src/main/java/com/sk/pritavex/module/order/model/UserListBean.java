/*
 * Carries one person's entry for an order (nickname, telnum, address fields, memo and ticket name)
 * plus a nested AddressInfoBean, and both types can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. The nested bean is written and read through its own writeToParcel and CREATOR.
 * Because the order is fixed, any field added, removed or moved needs the same change on both the
 * write and the read side.
 */
package com.sk.pritavex.module.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserListBean implements Parcelable {

    private String nickname;
    private String telnum;
    private String address_id;
    private AddressInfoBean addressInfo;
    private String address;
    private String memo;
    private String ticketName;

    /**
     * Builds an empty entry in code; every field starts null until set.
     */
    public UserListBean() {
    }

    /**
     * Reads in the order writeToParcel writes: nickname, telnum, address_id, addressInfo, address,
     * memo, ticketName. Swapping two readString calls would silently put, for example, the memo
     * into address, since all of these are strings.
     */
    protected UserListBean(Parcel in) {
        this.nickname = in.readString();
        this.telnum = in.readString();
        this.address_id = in.readString();
        // The class loader of AddressInfoBean lets the Parcel find that type's CREATOR; a null
        // addressInfo written by writeParcelable comes back as null.
        this.addressInfo = in.readParcelable(AddressInfoBean.class.getClassLoader());
        this.address = in.readString();
        this.memo = in.readString();
        this.ticketName = in.readString();
    }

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

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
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

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.telnum);
        dest.writeString(this.address_id);
        // flags is passed on unchanged so the nested bean is written under the same conditions as
        // this one.
        dest.writeParcelable(this.addressInfo, flags);
        dest.writeString(this.address);
        dest.writeString(this.memo);
        dest.writeString(this.ticketName);
    }

    /**
     * The platform uses this to rebuild entries from a Parcel. newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<UserListBean> CREATOR = new Creator<UserListBean>() {
        @Override
        public UserListBean createFromParcel(Parcel source) {
            return new UserListBean(source);
        }

        @Override
        public UserListBean[] newArray(int size) {
            return new UserListBean[size];
        }
    };

    /**
     * Has its own Parcel round trip of four strings: provice_text, city_text, county_text and
     * address. Its address field is separate from the outer class's address, and the two are never
     * synced.
     */
    public static class AddressInfoBean implements Parcelable {

        private String provice_text;
        private String city_text;
        private String county_text;
        private String address;

        public AddressInfoBean() {
        }

        /**
         * Reads one for one in the order writeToParcel below writes; a null string written comes
         * back as null.
         */
        protected AddressInfoBean(Parcel in) {
            this.provice_text = in.readString();
            this.city_text = in.readString();
            this.county_text = in.readString();
            this.address = in.readString();
        }

        public String getProvice_text() {
            return provice_text;
        }

        public void setProvice_text(String provice_text) {
            this.provice_text = provice_text;
        }

        public String getCity_text() {
            return city_text;
        }

        public void setCity_text(String city_text) {
            this.city_text = city_text;
        }

        public String getCounty_text() {
            return county_text;
        }

        public void setCounty_text(String county_text) {
            this.county_text = county_text;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.provice_text);
            dest.writeString(this.city_text);
            dest.writeString(this.county_text);
            dest.writeString(this.address);
        }

        public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
            @Override
            public AddressInfoBean createFromParcel(Parcel source) {
                return new AddressInfoBean(source);
            }

            @Override
            public AddressInfoBean[] newArray(int size) {
                return new AddressInfoBean[size];
            }
        };
    }
}
