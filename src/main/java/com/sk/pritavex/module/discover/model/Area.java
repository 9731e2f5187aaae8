/*
 * Holds the parsed city-list response in three public-field groups: AllBean sections, hot cities
 * and the located city. The getters just return the fields, so any of them may be null if the
 * response lacked it.
 */
package com.sk.pritavex.module.discover.model;

import java.util.List;

/**
 * Cities for the city picker (/api/area/getList): all by letter, hot ones and the located one.
 */
public class Area {

    public List<AllBean> all;
    public List<HotBean> hot;
    public LocationBean location;

    public List<AllBean> getAll() {
        return all;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public LocationBean getLocation() {
        return location;
    }

    /**
     * Each section holds its cities in sub. The entries carry the same name, open and id trio as
     * HotBean and LocationBean.
     */
    public static class AllBean {

        public List<SubBeanX> sub;

        public List<SubBeanX> getSub() {
            return sub;
        }

        public static class SubBeanX {

            public String areaName;
            public int open;
            public int areaId;

            public String getAreaName() {
                return areaName;
            }

            public int getOpen() {
                return open;
            }

            public int getAreaId() {
                return areaId;
            }
        }
    }

    public static class HotBean {

        public String areaName;
        public int open;
        public int areaId;

        public String getAreaName() {
            return areaName;
        }

        public int getOpen() {
            return open;
        }

        public int getAreaId() {
            return areaId;
        }
    }

    public static class LocationBean {

        public String areaName;
        public int open;
        public int areaId;

        /**
         * Leaves areaName null and open and areaId at 0. The three-argument form sets them
         * directly, taking areaId first and areaName last.
         */
        public LocationBean() {
        }

        public LocationBean(int areaId, int open, String areaName) {
            this.areaId = areaId;
            this.open = open;
            this.areaName = areaName;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getOpen() {
            return open;
        }

        public int getAreaId() {
            return areaId;
        }
    }
}
