/*
 * Carries the details of one circle as plain public fields with matching getters and setters.
 * Several numeric codes (circleType, isCheck, isInvite, status) sit beside a String field with the
 * same name plus _text, but nothing in the class ties the two together, so each pair must be
 * filled separately. There is no constructor, so an instance starts with every int at 0 and every
 * String at null until a setter or direct field write fills it.
 */
package com.sk.pritavex.module.communityUser.model;

public class ManagerQZDetailBean {

    /**
     * Every int field defaults to 0 when no value is written, so a zero id or userId can mean
     * either "zero" or "never set".
     */
    public int id;
    public int userId;
    /**
     * circleType is paired with circleType_text below; changing one through its setter leaves the
     * other as it was.
     */
    public int circleType;
    public int communityId;
    public String circleName;
    public String circleImage;
    public String circleIntroduce;
    /**
     * status has a display counterpart in status_text; the class does no mapping between the
     * number and the text.
     */
    public int status;
    public int limitNum;
    public int orders;
    /**
     * isCheck and isInvite are kept as ints rather than booleans, so any integer value is accepted
     * and stored unchanged.
     */
    public int isCheck;
    public int isInvite;
    /**
     * createTime is kept as a String exactly as supplied; no parsing or format check happens here.
     */
    public String createTime;
    /**
     * hxgroupid is stored and returned as given, with no validation; it is null until set.
     */
    public String hxgroupid;
    public int flag;
    public String communityName;
    /**
     * The four _text fields below hold readable labels for the numeric codes above; they are
     * independent Strings and stay null unless written.
     */
    public String circleType_text;
    public String isCheck_text;
    public String isInvite_text;
    public String status_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCircleType() {
        return circleType;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleImage() {
        return circleImage;
    }

    public void setCircleImage(String circleImage) {
        this.circleImage = circleImage;
    }

    public String getCircleIntroduce() {
        return circleIntroduce;
    }

    public void setCircleIntroduce(String circleIntroduce) {
        this.circleIntroduce = circleIntroduce;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCircleType_text() {
        return circleType_text;
    }

    public void setCircleType_text(String circleType_text) {
        this.circleType_text = circleType_text;
    }

    public String getIsCheck_text() {
        return isCheck_text;
    }

    public void setIsCheck_text(String isCheck_text) {
        this.isCheck_text = isCheck_text;
    }

    public String getIsInvite_text() {
        return isInvite_text;
    }

    public void setIsInvite_text(String isInvite_text) {
        this.isInvite_text = isInvite_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
