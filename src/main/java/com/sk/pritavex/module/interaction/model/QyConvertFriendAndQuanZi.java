/*
 * Holds a list of ItemsBean records, each mixing group-style fields (name, image, intro, member
 * limit, member list), person-style fields (phone, nickname, portrait) and chat-list state tied to
 * a Hyphenate EMConversation. There is no logic: every field is public, so the getters and setters
 * are plain pass-throughs that neither copy, check nor default anything, and other code may read
 * or write the fields directly as well. Unset int fields read as 0 and unset String, Object and
 * List fields read as null, so consumers must treat 0 and null as "not provided".
 */
package com.sk.pritavex.module.interaction.model;

import com.hyphenate.chat.EMConversation;

import java.io.Serializable;
import java.util.List;

public class QyConvertFriendAndQuanZi implements Serializable {

    /**
     * Null until set; setItemsBeans keeps the caller's list itself, so later changes to that list
     * show through getItemsBeans.
     */
    public List<ItemsBean> itemsBeans;

    public List<ItemsBean> getItemsBeans() {
        return itemsBeans;
    }

    public void setItemsBeans(List<ItemsBean> itemsBeans) {
        this.itemsBeans = itemsBeans;
    }

    /**
     * Both this class and MembersListBean are Serializable, so instances can travel as a
     * serialized extra, provided every non-transient field value set on them is serializable too.
     */
    public static class ItemsBean implements Serializable {

        /**
         * None of these int flags and counts is range-checked; any value is stored as given.
         */
        public int                id;
        public int                userId;
        public int                circleType;
        public int                communityId;
        public String             circleName;
        public String             circleImage;
        public String             circleIntroduce;
        public int                status;
        public int                limitNum;
        public int                orders;
        public int                isCheck;
        public int                isInvite;
        /**
         * Kept as raw text; nothing here parses or validates the time format.
         */
        public String             createTime;
        public String             hxgroupid;
        /**
         * Typed Object, so it accepts any value; readers need an instanceof check or a cast before
         * using it as text.
         */
        public Object             communityName;
        public int                notDisturb;
        public int                isStick;
        public int                isJoin;
        public String             lastNickname;
        public String             lastMsg;
        /**
         * No lower bound is enforced here, so a negative count is stored unchanged.
         */
        public int                notRead;
        /**
         * Like createTime, stored as text and never parsed here.
         */
        public String             lastTime;
        public String             hxname;
        public String             yqnumber;
        public String             phone;
        public String             nickname;
        public String             portraitUrl;
        /**
         * Null unless set; each MembersListBean carries one member's id, isOwn value and display
         * data.
         */
        public List<MembersListBean> membersList;
        /**
         * type, conversation and hasMsg are not derived from the other fields; whatever code
         * attaches the chat conversation must set them itself, otherwise they stay null and false.
         */
        public EMConversation.EMConversationType type;
        public EMConversation            conversation;
        public boolean                   hasMsg;
        /**
         * An int rather than a boolean, so any number can be stored; no mapping to true or false
         * happens here.
         */
        public int                       isFriend;

        public int getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public boolean isHasMsg() {
            return hasMsg;
        }

        public void setHasMsg(boolean hasMsg) {
            this.hasMsg = hasMsg;
        }

        public EMConversation.EMConversationType getType() {
            return type;
        }

        public void setType(EMConversation.EMConversationType type) {
            this.type = type;
        }

        public EMConversation getConversation() {
            return conversation;
        }

        public void setConversation(EMConversation conversation) {
            this.conversation = conversation;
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

        /**
         * Returns whatever object was stored, which may be null or something other than a String.
         */
        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
        }

        public int getNotDisturb() {
            return notDisturb;
        }

        public void setNotDisturb(int notDisturb) {
            this.notDisturb = notDisturb;
        }

        public int getIsStick() {
            return isStick;
        }

        public void setIsStick(int isStick) {
            this.isStick = isStick;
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

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getHxname() {
            return hxname;
        }

        public void setHxname(String hxname) {
            this.hxname = hxname;
        }

        public String getYqnumber() {
            return yqnumber;
        }

        public void setYqnumber(String yqnumber) {
            this.yqnumber = yqnumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        /**
         * Returns the stored list reference itself, not a copy.
         */
        public List<MembersListBean> getMembersList() {
            return membersList;
        }

        public void setMembersList(List<MembersListBean> membersList) {
            this.membersList = membersList;
        }

        /**
         * Same pass-through style as ItemsBean; an unset isOwn reads as 0 and unset strings read
         * as null.
         */
        public static class MembersListBean implements Serializable{

            public int    userId;
            public int    isOwn;
            public String hxname;
            public String nickname;
            public String portraitUrl;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getIsOwn() {
                return isOwn;
            }

            public void setIsOwn(int isOwn) {
                this.isOwn = isOwn;
            }

            public String getHxname() {
                return hxname;
            }

            public void setHxname(String hxname) {
                this.hxname = hxname;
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
        }
    }
}
