/*
 * Describes one place through its lat/lng, title, address, snippet and province, city and county,
 * plus a select flag, all as plain fields with no checks.
 */
package com.sk.pritavex.module.communityUser.model;

public class Road {

    /**
     * Starts false and changes only through setSelect. Nothing here clears it on other Road
     * objects, so the code holding the list must keep a single entry selected.
     */
    private boolean select;
    /**
     * lat and lng are unchecked text, so a caller that needs numbers must parse them and handle
     * null.
     */
    private String lat;
    private String lng;
    private String title;
    private String address;
    private String snippet;
    private String province;
    private String city;
    private String county;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
