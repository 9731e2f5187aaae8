/*
 * Holds one circle's flags, texts and member list, with getters and setters only. Both this class
 * and CircleUsersBean implement Serializable, so the whole object graph can pass through Java
 * serialization, provided the circleUsers list is a serializable List implementation such as
 * ArrayList. QyQuietInfoAdapter renders CircleUsersBean items, reading forbidden, nick_name,
 * nickname and portraitUrl.
 */
package com.sk.pritavex.module.interaction.model;

import java.io.Serializable;
import java.util.List;

public class QyChatInfo implements Serializable {

    /**
     * isStick, notDisturb, isOwn, isCheck, isInvite and forbidAll are int flags, not booleans. All
     * of them read 0 until set, so a 0 cannot show whether a value was ever received.
     */
    private int isStick;
    private int notDisturb;
    private int isOwn;
    private int circleId;
    private int isCheck;
    /**
     * question and answer are plain Strings, and nothing here checks that one is set when the
     * other is.
     */
    private String question;
    private String answer;
    /**
     * Null until setCircleUsers runs, so readers must check for null before iterating.
     */
    private List<CircleUsersBean> circleUsers;
    private String circleName;
    /**
     * Only nick_name exists at this level, while members carry both nick_name and nickname.
     */
    private String nick_name;
    private String notice;
    /**
     * An int code; no constants for it are defined here.
     */
    private int circleType;
    private int isInvite;
    private int forbidAll;

    public int getIsStick() {
        return isStick;
    }

    public void setIsStick(int isStick) {
        this.isStick = isStick;
    }

    public int getNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(int notDisturb) {
        this.notDisturb = notDisturb;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<CircleUsersBean> getCircleUsers() {
        return circleUsers;
    }

    public void setCircleUsers(List<CircleUsersBean> circleUsers) {
        this.circleUsers = circleUsers;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getCircleType() {
        return circleType;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    public int getForbidAll() {
        return forbidAll;
    }

    public void setForbidAll(int forbidAll) {
        this.forbidAll = forbidAll;
    }

    /**
     * One member entry. For the outer object to serialize, every element of circleUsers must be
     * serializable, which this class makes possible by implementing Serializable.
     */
    public static class CircleUsersBean implements Serializable {

        private int id;
        private int userId;
        /**
         * A member's isOwn is separate from the circle's own isOwn, and nothing here keeps them in
         * agreement.
         */
        private int isOwn;
        private String portraitUrl;
        /**
         * QyQuietInfoAdapter shows nick_name when it is neither null nor empty and falls back to
         * nickname otherwise. For example, nick_name "" with nickname "x1" shows "x1".
         */
        private String nick_name;
        /**
         * QyQuietInfoAdapter treats only 0 as the first state; 1 or any other value shows the
         * other label.
         */
        private int forbidden;
        /**
         * Repeats the circle id for each member, and nothing ties it to the outer circleId.
         */
        private int circleId;
        private String nickname;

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

        public int getIsOwn() {
            return isOwn;
        }

        public void setIsOwn(int isOwn) {
            this.isOwn = isOwn;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getForbidden() {
            return forbidden;
        }

        public void setForbidden(int forbidden) {
            this.forbidden = forbidden;
        }

        public int getCircleId() {
            return circleId;
        }

        public void setCircleId(int circleId) {
            this.circleId = circleId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
