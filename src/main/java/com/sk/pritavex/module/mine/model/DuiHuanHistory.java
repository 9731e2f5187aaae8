/*
 * Describes one past entry: goods title, picture, count, used jf, order number, creation time and
 * int status, type and receivingType codes, plus whichever delivery details apply, namely a nested
 * AddressInfoBean, a flat address string with a contact phone, a pickup code, or a card number and
 * password. AddressInfoBean is Serializable as well, because Java serialization needs every object
 * reachable from a field to be serializable. The six fields receivingType, card_no, card_pwd,
 * pickupCode, address and contactPhone match DuiHuanResult by name and type.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields and any field change
 * stops older serialized copies from reading back.
 */
public class DuiHuanHistory implements Serializable {

    private String pic;
    /**
     * status, type and receivingType are plain ints starting at 0, so an unset code reads the same
     * as a real 0.
     */
    private int status;
    private int type;
    private int receivingType;
    private String createTime;
    private int num;
    private String goodsTitle;
    private int useJf;
    private String orderNo;
    /**
     * May be null when no address came with the entry; the address field below is a separate flat
     * string and is not kept in step with this bean.
     */
    private AddressInfoBean address_info;
    private String memo;
    private String pickupCode;
    private String address;
    private String contactPhone;
    /**
     * Neither card field is transient, so both are written out with the rest of the object
     * whenever it is serialized.
     */
    private String card_no;
    private String card_pwd;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getUseJf() {
        return useJf;
    }

    public void setUseJf(int useJf) {
        this.useJf = useJf;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    /**
     * Holds a name, region labels and street text only, with no int ids, unlike Address in this
     * package, which pairs each region label with an id.
     */
    public static class AddressInfoBean implements Serializable {

        private String linkname;
        private String province_text;
        private String city_text;
        private String county_text;
        private String address;

        public String getLinkname() {
            return linkname;
        }

        public void setLinkname(String linkname) {
            this.linkname = linkname;
        }

        public String getProvince_text() {
            return province_text;
        }

        public void setProvince_text(String province_text) {
            this.province_text = province_text;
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
    }
}
