/*
 * Groups service data into three parts: a list of QuestionBean entries, one CustomServiceBean with
 * contact details, and a list of ChatLogBean messages. The three parts are independent fields with
 * plain getters and setters, so any of them can be null while the others are set, and nothing here
 * orders or filters the chat log.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerServiceBean {

    private List<QuestionBean> question;
    /**
     * A single object, not a list: one phone, portraitUrl and int serviceId per bean.
     */
    private CustomServiceBean customService;
    /**
     * Kept in whatever order setChatLog received it; getChatLog returns that same list.
     */
    private List<ChatLogBean> chatLog;

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public CustomServiceBean getCustomService() {
        return customService;
    }

    public void setCustomService(CustomServiceBean customService) {
        this.customService = customService;
    }

    public List<ChatLogBean> getChatLog() {
        return chatLog;
    }

    public void setChatLog(List<ChatLogBean> chatLog) {
        this.chatLog = chatLog;
    }

    /**
     * Each entry is text only: no, title and content are all Strings, so a numeric-looking no is
     * compared as text unless it is converted.
     */
    public static class QuestionBean {

        private String no;
        private String content;
        private String title;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A chat line keeps both serviceImg and userImg plus type and cate Strings; this class does
     * not choose between the images by type or cate, and both are stored as given.
     */
    public static class ChatLogBean {

        private String content;
        private String type;
        private String createTime;
        private String cate;
        private String serviceImg;
        private String userImg;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getServiceImg() {
            return serviceImg;
        }

        public void setServiceImg(String serviceImg) {
            this.serviceImg = serviceImg;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }
    }

    public static class CustomServiceBean {

        private String phone;
        private String portraitUrl;
        /**
         * An int, so an unset serviceId reads 0.
         */
        private int serviceId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }
    }
}
