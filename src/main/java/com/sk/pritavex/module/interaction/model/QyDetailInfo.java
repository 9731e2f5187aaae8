/*
 * Holds one user's profile texts, QR and share strings, friend flag and identifiers, with getters
 * and setters only.
 */
package com.sk.pritavex.module.interaction.model;

public class QyDetailInfo {

    private String nickname;
    private String portraitUrl;
    private String address;
    private String introduce;
    /**
     * qrCodeInfo and shareStr are opaque Strings here; nothing in this class builds or parses
     * them.
     */
    private String qrCodeInfo;
    private String shareStr;
    /**
     * isFriend is an int flag while showAlbum is a String, so the two are tested differently: an
     * int comparison for one and equals on text for the other.
     */
    private int isFriend;
    private int id;
    /**
     * The int id and the String hxname are two separate identifiers, and nothing here keeps them
     * consistent.
     */
    private String hxname;
    private String showAlbum;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(String showAlbum) {
        this.showAlbum = showAlbum;
    }
}
