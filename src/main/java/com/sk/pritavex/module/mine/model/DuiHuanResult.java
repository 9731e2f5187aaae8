/*
 * Holds the delivery details of one result: an int receivingType, a card number and password, a
 * pickup code, an address and a contact phone, the same six fields DuiHuanHistory carries under
 * the same names. It is Serializable with no declared serialVersionUID, so changing its fields
 * changes the computed id and older serialized copies no longer read back.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

public class DuiHuanResult implements Serializable {

    private int receivingType;
    private String card_no;
    private String card_pwd;
    private String pickupCode;
    private String address;
    private String contactPhone;

    public int getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCard_pwd() {
        return card_pwd;
    }

    public void setCard_pwd(String card_pwd) {
        this.card_pwd = card_pwd;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
