/*
 * Holds a list of area entries, each an int id paired with a display name; the wrapper only stores
 * and returns that list, which stays null until setArea_list runs.
 */
package com.sk.pritavex.module.manage.model;

import java.util.List;

public class SearchParam {

    private List<AreaListBean> area_list;

    public List<AreaListBean> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<AreaListBean> area_list) {
        this.area_list = area_list;
    }

    public static class AreaListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
