/*
 * Holds a two-part description: one circle with its settings, last-message summary and member
 * list, plus a small profile in MyInfoBean. Both parts are static nested classes with plain
 * accessors, so each can be built on its own and attached through the outer setters. No method
 * checks or converts a value. Unset ints read as 0, unset strings and lists as null, and the outer
 * class itself holds nothing beyond these two references.
 */
package com.sk.pritavex.module.interaction.model;

import java.util.List;

public class HxGroupInfo {

    /**
     * The circle part, null until set; callers reading circle data must check it first.
     */
    private CirclesBean circles;

    /**
     * The profile part carries portraitUrl, nickname and hxname, the same three string fields a
     * member entry has, without userId or isOwn.
     */
    private MyInfoBean myInfo;

    public CirclesBean getCircles() {
        return circles;
    }

    public void setCircles(CirclesBean circles) {
        this.circles = circles;
    }

    public MyInfoBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(MyInfoBean myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * The nested classes are static, so a CirclesBean can be created and filled without any
     * enclosing HxGroupInfo instance.
     */
    public static class CirclesBean {

        /**
         * Both mute flags are Strings rather than booleans, so callers compare text such as
         * "true"; an unset flag is null, which matches neither "true" nor "false".
         */
        private String forbidAll;//全体禁言（false全体可以发言，true全体禁言）
        private String forbidden;//是否禁言(false不禁言，true禁言)
        /**
         * These ids are ints that default to 0, so a bean cannot tell a missing id from a real
         * zero.
         */
        private int id;
        private int userId;
        private int circleType;
        private int communityId;
        private String circleName;
        private String circleImage;
        private String circleIntroduce;
        private int status;
        /**
         * limitNum and orders are plain ints with no bounds checked; nothing compares the size of
         * membersList against limitNum.
         */
        private int limitNum;
        private int orders;
        private int isCheck;
        private int isInvite;
        /**
         * createTime and lastTime are kept as raw strings and never parsed here, so any ordering
         * by them is text ordering unless the caller parses them.
         */
        private String createTime;
        private String hxgroupid;
        private String communityName;
        /**
         * notDisturb, isStick and isJoin are int flags; nothing here limits them to 0 and 1.
         */
        private int notDisturb;
        private int isStick;
        private int isJoin;
        /**
         * model is a free string with no allowed values checked; HxUserInfo has a field of the
         * same name.
         */
        private String model;
        private String lastNickname;
        private String lastMsg;
        /**
         * notRead is an int count with no lower bound, and nothing keeps it in step with lastMsg
         * or lastTime.
         */
        private int notRead;
        private String lastTime;
        /**
         * A null list and an empty list are different states: the list is null until set, so
         * callers must check before iterating.
         */
        private List<MembersListBean> membersList;

        public String getForbidAll() {
            return forbidAll;
        }

        public void setForbidAll(String forbidAll) {
            this.forbidAll = forbidAll;
        }

        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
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

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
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

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<MembersListBean> getMembersList() {
            return membersList;
        }

        public void setMembersList(List<MembersListBean> membersList) {
            this.membersList = membersList;
        }

        /**
         * One member entry: a user id, name and portrait strings, and an isOwn int flag whose
         * values are not checked.
         */
        public static class MembersListBean {
            private int userId;
            private String nickname;
            private String hxname;
            private String portraitUrl;
            private int isOwn;
            /**
             * nick_name and nickname are separate fields with separate accessors; setting one
             * leaves the other unchanged, so a reader must use whichever one the source filled.
             */
            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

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

    /**
     * A standalone profile holder whose three strings default to null; nothing links it to any
     * entry in membersList.
     */
    public static class MyInfoBean {
        private String portraitUrl;
        private String nickname;
        private String hxname;

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHxname() {
            return hxname;
        }

        public void setHxname(String hxname) {
            this.hxname = hxname;
        }
    }
}
