/*
 * Holds the text fields of one prize as plain mutable state, with no checks, defaults or links
 * between fields. Every value is kept as a String, including counts, coordinates and times, so
 * whoever reads it must do any parsing or validation.
 */
package com.sk.pritavex.module.communityUser.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and copies serialized earlier will no longer
 * read back. Every field is a String, so the whole object serializes.
 */
public class Prize implements Serializable {

    private String title;
    private String pic;
    private String content;
    /**
     * Kept as text here, while PrizeListBean in ZhuanPanDetailBean holds total_num,
     * serviceNum_total and receivingType as int. Copying from one to the other needs parsing,
     * which fails on null or non-numeric text.
     */
    private String total_num;
    private String gailv;
    private String receivingType;
    private String address;
    private String contact;
    private String serviceNum_total;
    private String address_info;
    private String lng;
    private String lat;
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getGailv() {
        return gailv;
    }

    public void setGailv(String gailv) {
        this.gailv = gailv;
    }

    public String getReceivingType() {
        return receivingType;
    }

    public void setReceivingType(String receivingType) {
        this.receivingType = receivingType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getServiceNum_total() {
        return serviceNum_total;
    }

    public void setServiceNum_total(String serviceNum_total) {
        this.serviceNum_total = serviceNum_total;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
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
}
