/*
 * Carries one community's profile, counters, flags, location and time window as 32 private fields.
 * Each is read and written through a getter and setter, with no checks, conversion or derived
 * value. It is Serializable, so a whole instance can travel in an Intent extra or Bundle, with
 * every field copied. Nothing here ties fields to one another, so a caller that reads startTime
 * and endTime together must check them itself.
 */
package com.sk.pritavex.module.communityUser.model;

import java.io.Serializable;

public class CommunityManager implements Serializable {

    /**
     * String fields start null; any getter here can return null until its setter has run.
     */
    private String communityBg;
    private String invite_desc;
    /**
     * Counters such as newContactMsg, friendCount and readCount are ints that start at 0, so an
     * unset count and a real zero look the same.
     */
    private int newContactMsg;
    private int friendCount;
    private int readCount;
    private int albumCount;
    private String communityImage;
    /**
     * showAll, the new-item ints and the auth ints are stored as int values, not booleans; this
     * class gives no meaning to their values and accepts any int.
     */
    private int showAll;
    private int newCircleMember;
    private int newCommunityMember;
    private int newOrderIcon;
    private int showAuthIco;
    private int userAuth;
    private int propertyAuth;
    private int committeeAuth;
    private String communityName;
    private String province_text;
    private String city_text;
    private String county_text;
    /**
     * lat and lng are kept as strings, so a caller needing coordinates must parse them. A null or
     * non-numeric value fails at that parse, not here.
     */
    private String lat;
    private String lng;
    private String address;
    /**
     * Kept as given; this class neither checks nor decodes the QR string.
     */
    private String qrCodeInfo;
    private String shareStr;
    private int id;
    private String introduce;
    /**
     * timing is an int with no range check; nothing in this class links it to startTime or
     * endTime.
     */
    private int timing;
    /**
     * Times are strings in whatever format they were set; no parsing or ordering of start against
     * end happens here.
     */
    private String startTime;
    private String endTime;
    private String inviteApplyCommunityStr;
    private String image;
    /**
     * isCheck, like the other int flags, reads 0 when unset.
     */
    private int isCheck;

    public String getCommunityBg() {
        return communityBg;
    }

    public void setCommunityBg(String communityBg) {
        this.communityBg = communityBg;
    }

    public String getInvite_desc() {
        return invite_desc;
    }

    public void setInvite_desc(String invite_desc) {
        this.invite_desc = invite_desc;
    }

    public int getNewContactMsg() {
        return newContactMsg;
    }

    public void setNewContactMsg(int newContactMsg) {
        this.newContactMsg = newContactMsg;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public String getCommunityImage() {
        return communityImage;
    }

    public void setCommunityImage(String communityImage) {
        this.communityImage = communityImage;
    }

    public int getShowAll() {
        return showAll;
    }

    public void setShowAll(int showAll) {
        this.showAll = showAll;
    }

    public int getNewCircleMember() {
        return newCircleMember;
    }

    public void setNewCircleMember(int newCircleMember) {
        this.newCircleMember = newCircleMember;
    }

    public int getNewCommunityMember() {
        return newCommunityMember;
    }

    public void setNewCommunityMember(int newCommunityMember) {
        this.newCommunityMember = newCommunityMember;
    }

    public int getNewOrderIcon() {
        return newOrderIcon;
    }

    public void setNewOrderIcon(int newOrderIcon) {
        this.newOrderIcon = newOrderIcon;
    }

    public int getShowAuthIco() {
        return showAuthIco;
    }

    public void setShowAuthIco(int showAuthIco) {
        this.showAuthIco = showAuthIco;
    }

    public int getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(int userAuth) {
        this.userAuth = userAuth;
    }

    public int getPropertyAuth() {
        return propertyAuth;
    }

    public void setPropertyAuth(int propertyAuth) {
        this.propertyAuth = propertyAuth;
    }

    public int getCommitteeAuth() {
        return committeeAuth;
    }

    public void setCommitteeAuth(int committeeAuth) {
        this.committeeAuth = committeeAuth;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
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

    /**
     * Returns the raw string, possibly null or empty.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    /**
     * id is an int and reads 0 if never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getTiming() {
        return timing;
    }

    public void setTiming(int timing) {
        this.timing = timing;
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

    public String getInviteApplyCommunityStr() {
        return inviteApplyCommunityStr;
    }

    public void setInviteApplyCommunityStr(String inviteApplyCommunityStr) {
        this.inviteApplyCommunityStr = inviteApplyCommunityStr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the int as stored; callers decide what each value means.
     */
    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
