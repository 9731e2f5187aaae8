/*
 * Pairs one CustomServiceBean, which holds an hxname, an int serviceId, a portrait string and a
 * phone, with a list of QuestionBean entries that each carry a title. Both parts start as null,
 * and either may stay null if never set. There is no logic beyond storing and returning each
 * field.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;
import java.util.List;

public class ServiceBean {

    private CustomServiceBean customService;
    private List<QuestionBean> question;

    public CustomServiceBean getCustomService() {
        return customService;
    }

    public void setCustomService(CustomServiceBean customService) {
        this.customService = customService;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * Of the three types here, only this nested one implements Serializable. Its single String
     * field is serializable too, so one question can be written out on its own.
     */
    public static class QuestionBean implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * This type does not implement Serializable, so it cannot be written through Java
     * serialization the way a QuestionBean can.
     */
    public static class CustomServiceBean {

        private String hxname;
        private int serviceId;
        private String portraitUrl;
        /**
         * The phone is kept as a String, which preserves leading zeros and symbols such as "+"
         * that an int would lose.
         */
        private String phone;

        public String getHxname() {
            return hxname;
        }

        public void setHxname(String hxname) {
            this.hxname = hxname;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
