/*
 * Holds a profile snapshot: identity strings such as nickname, portrait URL and phone, a set of
 * int counts and flags, apply texts and status, two price strings and a gender code. It adds no
 * logic; each getter returns its field and each setter replaces it. Being Serializable lets a
 * whole instance go into an Intent extra or Bundle.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the field list, so adding a field
 * here stops instances serialized before the change from reading back.
 */
public class MineBeen implements Serializable {

    /**
     * applyStatus, isCityAgent, newIcon and the other int flags start at 0 when never set, so an
     * absent value reads the same as an explicit 0.
     */
    private int applyStatus;
    private int isCityAgent;
    private int newIcon;
    private String inviteNo;
    /**
     * Same name and type as jf in BaseUser, but the two are fields of separate objects and setting
     * one does not change the other.
     */
    private int jf;
    /**
     * circleCount, albumCount, friendsCount and followCount are independent fields with no
     * combined total kept here.
     */
    private int circleCount;
    private int albumCount;
    private int friendsCount;
    private int followCount;
    private String yqnumber;
    private String nickname;
    /**
     * BaseUser has a field with the same name; the two are not linked.
     */
    private String portraitUrl;
    private String qrCodeInfo;
    private String applyDesc;
    private String applyTitle;
    private String applySubTitle;
    private String authId;
    private int newOrderIcon;
    private String shareStr;
    /**
     * id and communityId are distinct ints; nothing here ties them together.
     */
    private int id;
    private String introduce;
    private int communityId;
    /**
     * checkFriend, showAlbum and openNotice are int fields rather than booleans, read and written
     * as whole numbers.
     */
    private int checkFriend;
    private int showAlbum;
    private int openNotice;
    /**
     * price and market_price are strings, so comparing them needs parsing first; as text, "10.00"
     * sorts before "9.50" because '1' precedes '9'.
     */
    private String price;
    private String market_price;
    private String phone;
    private String address;
    /**
     * An int code that starts at 0, which can't be told apart from an explicit 0.
     */
    private int gender;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getIsCityAgent() {
        return isCityAgent;
    }

    public void setIsCityAgent(int isCityAgent) {
        this.isCityAgent = isCityAgent;
    }

    public int getNewIcon() {
        return newIcon;
    }

    public void setNewIcon(int newIcon) {
        this.newIcon = newIcon;
    }

    public String getInviteNo() {
        return inviteNo;
    }

    public void setInviteNo(String inviteNo) {
        this.inviteNo = inviteNo;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getYqnumber() {
        return yqnumber;
    }

    public void setYqnumber(String yqnumber) {
        this.yqnumber = yqnumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public String getApplyDesc() {
        return applyDesc;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public String getApplyTitle() {
        return applyTitle;
    }

    public void setApplyTitle(String applyTitle) {
        this.applyTitle = applyTitle;
    }

    public String getApplySubTitle() {
        return applySubTitle;
    }

    public void setApplySubTitle(String applySubTitle) {
        this.applySubTitle = applySubTitle;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public int getNewOrderIcon() {
        return newOrderIcon;
    }

    public void setNewOrderIcon(int newOrderIcon) {
        this.newOrderIcon = newOrderIcon;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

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

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getCheckFriend() {
        return checkFriend;
    }

    public void setCheckFriend(int checkFriend) {
        this.checkFriend = checkFriend;
    }

    public int getShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(int showAlbum) {
        this.showAlbum = showAlbum;
    }

    public int getOpenNotice() {
        return openNotice;
    }

    public void setOpenNotice(int openNotice) {
        this.openNotice = openNotice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
