/*
 * Wraps one page of circle results: pages holds a page count and list holds the entries, each a
 * ListBean. ListBean repeats the fields of ManagerQZDetailBean with two differences: it adds
 * newCircleMember and has no isInvite_text field. Neither class has a constructor or any logic, so
 * the list is null and pages is 0 until a setter or direct write fills them; callers reading
 * getList() must handle null as well as an empty list.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerQZListBean {

    /**
     * pages is a plain int with no link to the size of list; nothing here keeps the two
     * consistent.
     */
    public int pages;
    public List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getList().
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so a ListBean can be created on its own without an enclosing
     * ManagerQZListBean instance.
     */
    public static class ListBean {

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
        /**
         * isCheck, circleType and status have _text labels below, but isInvite has none in this
         * item class.
         */
        public int isCheck;
        public int isInvite;
        public String createTime;
        public String hxgroupid;
        public int flag;
        public String communityName;
        /**
         * The _text Strings are independent of their numeric fields and remain null unless
         * written.
         */
        public String isCheck_text;
        public String circleType_text;
        public String status_text;

        /**
         * newCircleMember appears only on list entries, not in ManagerQZDetailBean, and defaults
         * to 0.
         */
        public int newCircleMember;

        public int getNewCircleMember() {
            return newCircleMember;
        }

        public void setNewCircleMember(int newCircleMember) {
            this.newCircleMember = newCircleMember;
        }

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

        public String getIsCheck_text() {
            return isCheck_text;
        }

        public void setIsCheck_text(String isCheck_text) {
            this.isCheck_text = isCheck_text;
        }

        public String getCircleType_text() {
            return circleType_text;
        }

        public void setCircleType_text(String circleType_text) {
            this.circleType_text = circleType_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
