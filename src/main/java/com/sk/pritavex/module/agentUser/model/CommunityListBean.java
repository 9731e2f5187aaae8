/*
 * Plain holders for one page of the agent's communities, with getters only. Every ListBean field
 * is a String shown as received; createTime is not parsed here. ListBean is Serializable, so a
 * single row can be put into an Intent or Bundle as an extra.
 */
package com.sk.pritavex.module.agentUser.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the agent's communities (/api/agent/getCommunityList).
 */
public class CommunityListBean {

    /**
     * Null until the object is filled; getList returns it as is, so callers must handle null as
     * well as an empty list.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Implementing Serializable is what allows a row to travel as an extra; its fields must remain
     * serializable types.
     */
    public static class ListBean implements Serializable {

        public String communityName;
        public String introduce;
        public String communityImage;
        public String province_text;
        public String city_text;
        public String county_text;
        public String address;
        public String createTime;
        public String type_text;

        public String getCommunityName() {
            return communityName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getCommunityImage() {
            return communityImage;
        }

        public String getProvince_text() {
            return province_text;
        }

        public String getCity_text() {
            return city_text;
        }

        public String getCounty_text() {
            return county_text;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType_text() {
            return type_text;
        }
    }
}
