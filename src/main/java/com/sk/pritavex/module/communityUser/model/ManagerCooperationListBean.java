/*
 * Holds a list of ListBean rows, each naming a community by int id, name and image; values are
 * stored and returned with no checks or conversion.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerCooperationListBean {

    /**
     * getList returns this same object, so callers that add or remove rows change this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String communityName;
        private String communityImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCommunityImage() {
            return communityImage;
        }

        public void setCommunityImage(String communityImage) {
            this.communityImage = communityImage;
        }
    }
}
