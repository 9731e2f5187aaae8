/*
 * Carries an account summary: amounts held as strings, a double min, two int flags, a tips string
 * and an optional nested bank card. It is Parcelable so it can cross Android component boundaries
 * inside a Bundle or Intent. The Parcel constructor and writeToParcel are a matched pair, writing
 * and reading fields strictly in the same sequence, and BankcardBean repeats that pattern for its
 * three strings. CREATOR is the hook the platform looks up to rebuild instances from a Parcel.
 */
package com.sk.pritavex.module.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderState implements Parcelable {

    /**
     * May be null; writeParcelable then records a null marker and readParcelable in the Parcel
     * constructor gives null back, so callers must check it after unparcelling.
     */
    private BankcardBean bankcard;
    private int isSetPaypwd;
    private int isBindBank;
    private String total;
    private String pay;
    private String notPay;
    private String aliPay;
    private String wxPay;
    private String inviteReward;
    private String withdraw;
    private String balance;
    /**
     * The only floating-point field; comparing it with balance means parsing that string first,
     * and Double.parseDouble throws NumberFormatException on text such as an empty string and
     * NullPointerException on null.
     */
    private double min;
    private String tips;

    /**
     * Needed beside the Parcel constructor so instances can be built empty and filled through
     * setters; every String starts null, the ints at 0 and min at 0.0.
     */
    public OrderState() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two String reads, say pay and
     * notPay, still runs but silently exchanges their values, while swapping an int with a String
     * misaligns every read after it.
     */
    protected OrderState(Parcel in) {
        this.bankcard = in.readParcelable(BankcardBean.class.getClassLoader());
        this.isSetPaypwd = in.readInt();
        this.isBindBank = in.readInt();
        this.total = in.readString();
        this.pay = in.readString();
        this.notPay = in.readString();
        this.aliPay = in.readString();
        this.wxPay = in.readString();
        this.inviteReward = in.readString();
        this.withdraw = in.readString();
        this.balance = in.readString();
        this.min = in.readDouble();
        this.tips = in.readString();
    }

    public BankcardBean getBankcard() {
        return bankcard;
    }

    public void setBankcard(BankcardBean bankcard) {
        this.bankcard = bankcard;
    }

    public int getIsSetPaypwd() {
        return isSetPaypwd;
    }

    public void setIsSetPaypwd(int isSetPaypwd) {
        this.isSetPaypwd = isSetPaypwd;
    }

    public int getIsBindBank() {
        return isBindBank;
    }

    public void setIsBindBank(int isBindBank) {
        this.isBindBank = isBindBank;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getNotPay() {
        return notPay;
    }

    public void setNotPay(String notPay) {
        this.notPay = notPay;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public String getWxPay() {
        return wxPay;
    }

    public void setWxPay(String wxPay) {
        this.wxPay = wxPay;
    }

    public String getInviteReward() {
        return inviteReward;
    }

    public void setInviteReward(String inviteReward) {
        this.inviteReward = inviteReward;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags on to the nested card so it is written under the same context as this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bankcard, flags);
        dest.writeInt(this.isSetPaypwd);
        dest.writeInt(this.isBindBank);
        dest.writeString(this.total);
        dest.writeString(this.pay);
        dest.writeString(this.notPay);
        dest.writeString(this.aliPay);
        dest.writeString(this.wxPay);
        dest.writeString(this.inviteReward);
        dest.writeString(this.withdraw);
        dest.writeString(this.balance);
        dest.writeDouble(this.min);
        dest.writeString(this.tips);
    }

    /**
     * Must stay public, static, final and named CREATOR, since Android finds it by that name
     * through reflection when unparcelling.
     */
    public static final Creator<OrderState> CREATOR = new Creator<OrderState>() {
        @Override
        public OrderState createFromParcel(Parcel source) {
            return new OrderState(source);
        }

        // Returns an array whose slots are all null; the platform fills them afterwards.
        @Override
        public OrderState[] newArray(int size) {
            return new OrderState[size];
        }
    };

    public static class BankcardBean implements Parcelable {

        private String bank_no;
        private String bank_name;
        private String bank_user;

        public BankcardBean() {
        }

        /**
         * Mirrors BankcardBean.writeToParcel: bank_no, bank_name, bank_user, in that order.
         */
        protected BankcardBean(Parcel in) {
            this.bank_no = in.readString();
            this.bank_name = in.readString();
            this.bank_user = in.readString();
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_user() {
            return bank_user;
        }

        public void setBank_user(String bank_user) {
            this.bank_user = bank_user;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bank_no);
            dest.writeString(this.bank_name);
            dest.writeString(this.bank_user);
        }

        public static final Creator<BankcardBean> CREATOR = new Creator<BankcardBean>() {
            @Override
            public BankcardBean createFromParcel(Parcel source) {
                return new BankcardBean(source);
            }

            @Override
            public BankcardBean[] newArray(int size) {
                return new BankcardBean[size];
            }
        };
    }
}
