/*
 * Holds one record as public fields, each with a matching getter and setter, so callers may use
 * either form. The class is Serializable, so an instance can be put into an Intent extra or a
 * Bundle. Because no serialVersionUID is declared, Java derives one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
package com.sk.pritavex.module.publish.model;

import java.io.Serializable;

public class MenJinFangKeBean implements Serializable {

    public String avatarURL;
    /**
     * createTime and updateTime are long, while localDateTime is an int, which holds values up to
     * 2147483647. Keep these types in mind when filling or comparing the three fields.
     */
    public long createTime;
    public String faceFeatureURL;
    /**
     * This is a separate field from faceFeatureURL, with its own getter and setter. Setting one
     * never changes the other.
     */
    public String faceFeatureURL2;
    /**
     * The boolean fields default to false until set. Their getters use the "is" prefix, as in
     * isFaceUploadFlag and isIdCheck, rather than "get".
     */
    public boolean faceUploadFlag;
    public String haFaceFeatureURL;
    public String haFaceThumbURL;
    public String id;
    public boolean idCheck;
    public int localDateTime;
    public int loginType;
    public String loginphone;
    public boolean msgcheck;
    public String name;
    public String selCell;
    public String selCellName;
    public long updateTime;
    public String userCellType;

    /**
     * Each getter returns its field exactly as stored, so an object field that was never set comes
     * back null and a numeric field comes back 0.
     */
    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFaceFeatureURL() {
        return faceFeatureURL;
    }

    public void setFaceFeatureURL(String faceFeatureURL) {
        this.faceFeatureURL = faceFeatureURL;
    }

    public String getFaceFeatureURL2() {
        return faceFeatureURL2;
    }

    public void setFaceFeatureURL2(String faceFeatureURL2) {
        this.faceFeatureURL2 = faceFeatureURL2;
    }

    public boolean isFaceUploadFlag() {
        return faceUploadFlag;
    }

    public void setFaceUploadFlag(boolean faceUploadFlag) {
        this.faceUploadFlag = faceUploadFlag;
    }

    public String getHaFaceFeatureURL() {
        return haFaceFeatureURL;
    }

    public void setHaFaceFeatureURL(String haFaceFeatureURL) {
        this.haFaceFeatureURL = haFaceFeatureURL;
    }

    public String getHaFaceThumbURL() {
        return haFaceThumbURL;
    }

    public void setHaFaceThumbURL(String haFaceThumbURL) {
        this.haFaceThumbURL = haFaceThumbURL;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIdCheck() {
        return idCheck;
    }

    public void setIdCheck(boolean idCheck) {
        this.idCheck = idCheck;
    }

    public int getLocalDateTime() {
        return localDateTime;
    }

    public void setLocalDateTime(int localDateTime) {
        this.localDateTime = localDateTime;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getLoginphone() {
        return loginphone;
    }

    public void setLoginphone(String loginphone) {
        this.loginphone = loginphone;
    }

    public boolean isMsgcheck() {
        return msgcheck;
    }

    public void setMsgcheck(boolean msgcheck) {
        this.msgcheck = msgcheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelCell() {
        return selCell;
    }

    public void setSelCell(String selCell) {
        this.selCell = selCell;
    }

    public String getSelCellName() {
        return selCellName;
    }

    public void setSelCellName(String selCellName) {
        this.selCellName = selCellName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserCellType() {
        return userCellType;
    }

    public void setUserCellType(String userCellType) {
        this.userCellType = userCellType;
    }
}
