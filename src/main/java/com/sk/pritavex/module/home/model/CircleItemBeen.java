/*
 * Plain data holder for one list entry, carrying circle, community and latest-message values. Each
 * value is a public field and also has a getter and setter that read or write that same field with
 * no checks or conversion.
 */
package com.sk.pritavex.module.home.model;

/**
 * 列表Item Bean
 */
public class CircleItemBeen {

    /**
     * Until assigned, every int field here is 0 and every String field is null. Readers of
     * circleImage, lastMsg, hxgroupid and the other strings must cope with null.
     */
    public int id;
    public int userId;
    public int circleType;
    public int communityId;
    public String circleName;
    public String circleImage;
    public String circleIntroduce;
    public int status;
    public int limitNum;
    public int orders;
    public int isCheck;
    public int isInvite;
    /**
     * createTime stays a String exactly as assigned; nothing in this class parses or validates it.
     */
    public String createTime;
    public String hxgroupid;
    public String communityName;
    public int isJoin;
    public String lastNickname;
    public String lastMsg;
    /**
     * notRead is stored as given. No accessor clamps it, so zero, negative or very large values
     * pass through unchanged.
     */
    public int notRead;



    /**
     * The accessors add no logic. Calling setId(5) and assigning id = 5 directly leave the object
     * in the same state, and the same holds for every other pair.
     */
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
        // limitNum and orders are plain ints with no range checks, so any value set is returned as
        // is.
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

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getLastNickname() {
        return lastNickname;
    }

    public void setLastNickname(String lastNickname) {
        this.lastNickname = lastNickname;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }
}
