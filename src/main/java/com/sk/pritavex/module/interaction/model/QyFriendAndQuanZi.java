/*
 * Holds two lists, circles and friends, where each entry is a plain bean with getters and setters
 * only. Both entry types share a message summary of lastTime, lastNickname, lastMsg and an int
 * notRead, so code that mixes circles and friends in one list can read those four values the same
 * way from either. CirclesBean nests its own members list, and every list at every level is null
 * until its setter runs.
 */
package com.sk.pritavex.module.interaction.model;

import java.util.List;

public class QyFriendAndQuanZi {

    /**
     * Null until set. A missing circles list and an empty one look different to callers, so both
     * cases need checking.
     */
    private List<CirclesBean> circles;
    /**
     * Separate from circles; either list can be null or empty while the other has entries.
     */
    private List<FriendsBean> friends;

    public List<CirclesBean> getCircles() {
        return circles;
    }

    public void setCircles(List<CirclesBean> circles) {
        this.circles = circles;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    /**
     * One circle with its identifiers, flags, descriptive texts, last-message summary and members.
     */
    public static class CirclesBean {

        /**
         * notDisturb, isCheck, isInvite, isStick, isJoin and forbidAll are int flags that read 0
         * until set. The same names also appear on QyChatInfo, but nothing copies values between
         * the two classes.
         */
        private int notDisturb;
        /**
         * A String group id, separate from this circle's int id and communityId.
         */
        private String hxgroupid;
        /**
         * lastTime is a String. Compared as text, its order matches time order only when every
         * value uses the same fixed-width format.
         */
        private String lastTime;
        private int id;
        private int userId;
        private int circleType;
        private int communityId;
        private String circleName;
        private String circleImage;
        private String circleIntroduce;
        private int status;
        /**
         * limitNum, orders and status are ints with no range checks, so any value, negative
         * included, is stored as given.
         */
        private int limitNum;
        private int orders;
        private int isCheck;
        private int isInvite;
        /**
         * Kept as text like lastTime and not parsed here.
         */
        private String createTime;
        private String communityName;
        private int isStick;
        private int isJoin;
        private String lastNickname;
        private String lastMsg;
        /**
         * A missing value reads as 0, the same as an explicit 0.
         */
        private int notRead;
        /**
         * Null until setMembersList runs. It holds MembersListBean, not the CircleUsersBean used
         * by QyChatInfo, so the two member types are not interchangeable.
         */
        private List<CirclesBean.MembersListBean> membersList;
        private int forbidAll;

        public int getNotDisturb() {
            return notDisturb;
        }

        public void setNotDisturb(int notDisturb) {
            this.notDisturb = notDisturb;
        }

        public String getHxgroupid() {
            return hxgroupid;
        }

        public void setHxgroupid(String hxgroupid) {
            this.hxgroupid = hxgroupid;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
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

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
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

        public List<CirclesBean.MembersListBean> getMembersList() {
            return membersList;
        }

        public void setMembersList(List<CirclesBean.MembersListBean> membersList) {
            this.membersList = membersList;
        }

        public int getForbidAll() {
            return forbidAll;
        }

        public void setForbidAll(int forbidAll) {
            this.forbidAll = forbidAll;
        }

        /**
         * One member with its identifiers, display fields and an isOwn flag. Unlike
         * QyChatInfo.CircleUsersBean it has no nick_name or forbidden field, so code that moves
         * data between the two must pick a name source.
         */
        public static class MembersListBean {

            private String hxname;
            /**
             * An int flag; any non-zero value is stored as given, and 0 is also the unset default.
             */
            private int isOwn;
            private String nickname;
            private String portraitUrl;
            private int userId;

            public String getHxname() {
                return hxname;
            }

            public void setHxname(String hxname) {
                this.hxname = hxname;
            }

            public int getIsOwn() {
                return isOwn;
            }

            public void setIsOwn(int isOwn) {
                this.isOwn = isOwn;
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

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }

    /**
     * One friend with identifiers, contact and display fields, and the same message summary fields
     * as CirclesBean.
     */
    public static class FriendsBean {

        private String lastTime;
        private int id;
        /**
         * hxname and id are separate String and int identifiers, and nothing here keeps them
         * consistent.
         */
        private String hxname;
        /**
         * A null yqnumber stays null here; this class applies no default.
         */
        private String yqnumber;
        /**
         * Stored as given, with no format check.
         */
        private String phone;
        private String nickname;
        private String portraitUrl;
        private String lastNickname;
        private String lastMsg;
        /**
         * A missing value reads as 0, the same as an explicit 0, and it is not derived from any
         * list.
         */
        private int notRead;

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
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
}
