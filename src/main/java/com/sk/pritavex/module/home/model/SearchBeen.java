/*
 * Holds a search result split into four lists, data_1 to data_4, each with its own row class. All
 * four row classes extend the empty DataBeen, so rows of every kind can be held together under
 * that one type. Code reading such a mixed list must check with instanceof and cast to reach a
 * row's fields. Any list left unset stays null, so callers check before iterating.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * Global search result (/api/user/searchData): communities, people, news and events.
 */
public class SearchBeen {

    public List<Data1Bean> data_1;
    public List<Data2Bean> data_2;
    public List<Data4Bean> data_4;
    public List<Data3Bean> data_3;

    public List<Data1Bean> getData_1() {
        return data_1;
    }

    public List<Data2Bean> getData_2() {
        return data_2;
    }

    public List<Data4Bean> getData_4() {
        return data_4;
    }

    public List<Data3Bean> getData_3() {
        return data_3;
    }

    /**
     * Row of data_1. communityId is an int, but distance is a String, so sorting by distance needs
     * parsing first.
     */
    public static class Data1Bean extends DataBeen {

        public int communityId;
        public String communityName;
        public String introduce;
        public String distance;
        public String communityImage;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getDistance() {
            return distance;
        }

        public String getCommunityImage() {
            return communityImage;
        }
    }

    /**
     * Row of data_2. It carries only an int id, nickname and portraitUrl.
     */
    public static class Data2Bean extends DataBeen {

        public int id;
        public String nickname;
        public String portraitUrl;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }
    }

    /**
     * Row of data_3. view and comments are Strings, and id is an int, unlike the String id in
     * NewsData.
     */
    public static class Data3Bean extends DataBeen {

        public int id;
        public String title;
        public String createTime;
        public String view;
        public String comments;
        public String pic;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getView() {
            return view;
        }

        public String getComments() {
            return comments;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * Row of data_4. startTime is stored as text and price as a String, so neither can be compared
     * numerically without parsing.
     */
    public static class Data4Bean extends DataBeen {

        public int id;
        public String title;
        public String startTime;
        public int signCount;
        public String communityName;
        public String price;
        public String pic;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getPrice() {
            return price;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * DataBeen has no members, and its only use shown is as the common supertype of the four row
     * classes. A DataBeen reference gives access to no fields until it is cast.
     */
    public static class DataBeen {
    }
}
