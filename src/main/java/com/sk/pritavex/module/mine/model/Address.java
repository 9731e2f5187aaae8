/*
 * Describes one address record: a link name, a phone, street text, the province, city and county
 * both as int ids and as text labels, and an isDefault flag. Being Serializable lets a whole
 * instance travel through an Intent extra or Bundle.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the class shape, so adding or
 * removing a field stops instances serialized before the change from reading back.
 */
public class Address implements Serializable {

    private int id;
    private String linkname;
    private String phone;
    private String province_text;
    private String city_text;
    private String county_text;
    private String address;
    /**
     * An int rather than a boolean; it is 0 until set, the same as an explicit 0.
     */
    private int isDefault;
    /**
     * Each numeric id sits beside its own text field and nothing here keeps the two in step, so
     * calling setProvince alone leaves province_text unchanged.
     */
    private int province;
    private int city;
    private int county;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }
}
