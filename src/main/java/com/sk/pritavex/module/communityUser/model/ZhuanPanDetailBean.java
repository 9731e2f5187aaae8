/*
 * Holds the full detail of one event: its text, times and pic, a list of PrizeListBean entries,
 * status and display flags, location and community fields, and a share string. Every member is a
 * plain getter or setter and no field is derived from another. Pairs such as status and
 * status_text, or have and have_text, stay consistent only if whoever fills them keeps them so.
 * The int flags read 0 when they were never set.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ZhuanPanDetailBean {

    private String title;
    /**
     * startTime and endTime are text, and nothing checks that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String content;
    private String pic;
    private String describe;
    /**
     * Stored as an int rather than a boolean, so any value is kept as given; code that reads it
     * decides which values count as set.
     */
    private int onlyFirends;
    /**
     * Null until set and stored by reference. Iterating a null list throws NullPointerException,
     * so check before looping.
     */
    private List<PrizeListBean> prizeList;
    private String status_text;
    /**
     * status holds the code and status_text the display text; setting one never updates the other.
     */
    private int status;
    /**
     * showEdit, showDelete and showDisable are three independent int flags, and any combination of
     * them can be stored.
     */
    private int showEdit;
    private int showDelete;
    private int showDisable;
    private String address;
    private String address_info;
    private String communityName;
    private int id;
    /**
     * Stored as an int, not a boolean, so toggling it means writing a new int through
     * setIsCollect.
     */
    private int isCollect;
    private String have_text;
    /**
     * Like status and status_text, have and have_text are set separately and never checked against
     * each other.
     */
    private int have;
    private int communityId;
    /**
     * Stored as given, with no escaping or length limit.
     */
    private String shareStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getOnlyFirends() {
        return onlyFirends;
    }

    public void setOnlyFirends(int onlyFirends) {
        this.onlyFirends = onlyFirends;
    }

    public List<PrizeListBean> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<PrizeListBean> prizeList) {
        this.prizeList = prizeList;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowEdit() {
        return showEdit;
    }

    public void setShowEdit(int showEdit) {
        this.showEdit = showEdit;
    }

    public int getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(int showDelete) {
        this.showDelete = showDelete;
    }

    public int getShowDisable() {
        return showDisable;
    }

    public void setShowDisable(int showDisable) {
        this.showDisable = showDisable;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getHave_text() {
        return have_text;
    }

    public void setHave_text(String have_text) {
        this.have_text = have_text;
    }

    public int getHave() {
        return have;
    }

    public void setHave(int have) {
        this.have = have;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    /**
     * A static nested class describing one entry of prizeList. It mirrors the fields of Prize but
     * holds receivingType, serviceNum_total and total_num as int and adds an int id. Building one
     * from a Prize therefore means parsing those three values, which fails on null or non-numeric
     * text.
     */
    public static class PrizeListBean {

        private int receivingType;
        private String lng;
        private String lat;
        private String address_info;
        private String address;
        /**
         * serviceNum_total and total_num read 0 when never set, so 0 cannot be told apart from a
         * missing count.
         */
        private int serviceNum_total;
        private String contact;
        /**
         * gailv stays a String here, as in Prize; any numeric use needs parsing first.
         */
        private String gailv;
        private String startTime;
        private String endTime;
        private String content;
        private String title;
        private String pic;
        private int total_num;
        /**
         * Prize has no matching field, so an entry filled from a Prize keeps id at 0 until setId
         * is called.
         */
        private int id;

        public int getReceivingType() {
            return receivingType;
        }

        public void setReceivingType(int receivingType) {
            this.receivingType = receivingType;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAddress_info() {
            return address_info;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getServiceNum_total() {
            return serviceNum_total;
        }

        public void setServiceNum_total(int serviceNum_total) {
            this.serviceNum_total = serviceNum_total;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getGailv() {
            return gailv;
        }

        public void setGailv(String gailv) {
            this.gailv = gailv;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
