/*
 * Holds the home-feed response as twelve lists, one per section, with a static nested class giving
 * the row shape of each list. The @SerializedName annotations show the class is read by Gson,
 * which fills the public fields by matching JSON keys to field names unless an annotation names
 * the key. The getters hand back those same fields unchanged, so the object itself is the only
 * state and no call order is needed. The lists and rows are public and mutable, so any holder of
 * them can change what later readers see.
 */
package com.sk.pritavex.module.home.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The aggregated home feed (/api/user/indexPage): one list per section.
 */
public class IndexHome {

    /**
     * Gson reads this list from the key "columnList", not from the field name. The field can
     * therefore be renamed, together with its getter, without touching the wire format. Changing
     * the annotation value changes which key is read. If the key is absent, the field stays null.
     */
    @SerializedName("columnList")
    public List<ColumnListBean> columnListBean;
    /**
     * These fields carry no annotation, so each is filled only from a JSON key spelled exactly
     * like the field, case included (shopingList, tjList and so on). Renaming one silently leaves
     * it null. A section missing from the response gives null rather than an empty list, so
     * callers must check before iterating.
     */
    public List<ShopingList> shopingList;
    public List<FuliListBean> fuliList;
    public List<FuwuListBean> fuwuList;
    public List<TjListBean> tjList;
    public List<XzListBean> xzList;
    public List<InfoListBean> infoList;
    public List<ActivityListBean> activityList;
    /**
     * The element type is NewList rather than a ...Bean class. Gson builds each element from this
     * declared generic type, so changing it changes the row shape parsed for the newUserList key.
     */
    public List<NewList> newUserList;
    public List<VoteListBean> voteList;
    public List<NoticeListBean> noticeList;
    public List<AdvListBean> advList;

    /**
     * This getter, like every other getter in this class, returns the stored list itself rather
     * than a copy. Edits made through the result show up for every other reader, and a null field
     * comes back as null.
     */
    public List<ColumnListBean> getColumnListBean() {
        return columnListBean;
    }

    public List<ShopingList> getShopingList() {
        return shopingList;
    }

    public List<FuliListBean> getFuliList() {
        return fuliList;
    }

    public List<FuwuListBean> getFuwuList() {
        return fuwuList;
    }

    public List<TjListBean> getTjList() {
        return tjList;
    }

    public List<XzListBean> getXzList() {
        return xzList;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public List<NewList> getNewUserList() {
        return newUserList;
    }

    public List<VoteListBean> getVoteList() {
        return voteList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public List<AdvListBean> getAdvList() {
        return advList;
    }

    /**
     * Row of activityList. Here id is a String while communityId and serviceCat are ints. The
     * three prices (price, marketPrice, gbuyPrice) are kept as text, so any sum or comparison
     * needs parsing first and must cope with null or non-numeric values.
     */
    public static class ActivityListBean {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public int serviceCat;
        public String pic;
        public String price;
        /**
         * A missing key leaves 0, which cannot be told apart from a real count of zero. A
         * non-numeric JSON value for this int makes Gson throw, failing the whole IndexHome parse
         * rather than just this row. The same holds for every int field in these row classes.
         */
        public int signCount;
        public String marketPrice;
        public String title;
        public String gbuyPrice;
        /**
         * Text companion of serviceCat. The two are read independently from the response, and
         * nothing in this class keeps them consistent.
         */
        public String serviceCat_text;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getServiceCat() {
            return serviceCat;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public String getServiceCat_text() {
            return serviceCat_text;
        }
    }

    /**
     * Row of advList. Unlike most rows here its id is an int. jump is a String kept next to url
     * and pic, and this class does not interpret any of them.
     */
    public static class AdvListBean {

        public int id;
        public String jump;
        public String pic;
        public String url;

        public int getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Row of columnList. Its columnName, picUrlThumb, sort, status and pId match fields of
     * MenuData, but the two classes are separate and nothing here converts one into the other.
     */
    public static class ColumnListBean {

        public int id;
        public String columnName;
        /**
         * "default" is a Java keyword, so the key is bound to defaultX through this annotation.
         * Without it Gson would look for a key named defaultX and leave the value at 0.
         */
        @SerializedName("default")
        public int defaultX;
        public String picUrl;
        public String picUrlThumb;
        public int sort;
        public int status;
        /**
         * Gson matches pId case-sensitively, so the JSON key must be exactly "pId". The getter is
         * spelled getPId.
         */
        public int pId;

        public int getId() {
            return id;
        }

        public String getColumnName() {
            return columnName;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicUrlThumb() {
            return picUrlThumb;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getPId() {
            return pId;
        }
    }

    /**
     * Row of fuliList. It has the fields of ActivityListBean plus activityType with its text,
     * commentsCount, isBanner and views. isBanner is an int, not a boolean, so callers compare it
     * with a number.
     */
    public static class FuliListBean {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public int serviceCat;
        public String pic;
        public String price;
        public int signCount;
        public String title;
        public String serviceCat_text;
        public int activityType;
        public String activityType_text;
        public String gbuyPrice;
        public String marketPrice;
        public int commentsCount;
        public int isBanner;
        public int views;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getServiceCat() {
            return serviceCat;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getTitle() {
            return title;
        }

        public String getServiceCat_text() {
            return serviceCat_text;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityType_text() {
            return activityType_text;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public int getIsBanner() {
            return isBanner;
        }

        public int getViews() {
            return views;
        }
    }

    /**
     * Row of fuwuList. It has the same fields as FuliListBean except that leftTime replaces views.
     */
    public static class FuwuListBean {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public int serviceCat;
        public String pic;
        public String price;
        public int signCount;
        public String marketPrice;
        public String title;
        public String serviceCat_text;
        public int activityType;
        public String activityType_text;
        public int commentsCount;
        /**
         * leftTime is stored as the received text. Nothing here parses it or counts it down.
         */
        public String leftTime;
        public int isBanner;
        public String gbuyPrice;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getServiceCat() {
            return serviceCat;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getServiceCat_text() {
            return serviceCat_text;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityType_text() {
            return activityType_text;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public int getIsBanner() {
            return isBanner;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }
    }

    /**
     * Row of infoList. comment and view are Strings here, while XzListBean declares fields of the
     * same names as int, so code moving values between the two must convert.
     */
    public static class InfoListBean {

        public String comment;
        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public String pic;
        public String time_text;
        public String title;
        public String view;

        public String getComment() {
            return comment;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTime_text() {
            return time_text;
        }

        public String getTitle() {
            return title;
        }

        public String getView() {
            return view;
        }
    }

    /**
     * Element type of newUserList. It has every field of ShopingList plus activityType and
     * activityType_text.
     */
    public static class NewList {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public String activityType_text;
        public int activityType;
        public String marketPrice;
        public int serviceCat;
        public String pic;
        public String price;
        public int signCount;
        public String gbuyPrice;
        public String title;
        public String serviceCat_text;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getActivityType_text() {
            return activityType_text;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getServiceCat() {
            return serviceCat;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getServiceCat_text() {
            return serviceCat_text;
        }
    }

    /**
     * Row of noticeList. It has the same four fields as NoticeData, though the two types are
     * unrelated and neither converts to the other.
     */
    public static class NoticeListBean {

        public String createTime;
        public String id;
        public String picUrl;
        public String title;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Row of shopingList. Gson ignores class names, so the spelling that must match the response
     * is the outer field's shopingList, not this class name.
     */
    public static class ShopingList {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public int serviceCat;
        public String pic;
        public String marketPrice;
        public String price;
        public int signCount;
        public String gbuyPrice;
        public String title;
        public String serviceCat_text;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getServiceCat() {
            return serviceCat;
        }

        public String getPic() {
            return pic;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getServiceCat_text() {
            return serviceCat_text;
        }
    }

    /**
     * Row of tjList. Its twelve fields match RecommendBeen's one for one in name and type. Unlike
     * most rows here it has no serviceCat pair.
     */
    public static class TjListBean {

        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public int isBanner;
        public String pic;
        public String price;
        public int signCount;
        public String gbuyPrice;
        public String marketPrice;
        public String title;
        public int activityType;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getIsBanner() {
            return isBanner;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getGbuyPrice() {
            return gbuyPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getTitle() {
            return title;
        }

        public int getActivityType() {
            return activityType;
        }
    }

    /**
     * Row of voteList. Its id is an int, so code that treats row ids as Strings must convert for
     * this section.
     */
    public static class VoteListBean {

        public int communityId;
        public String communityName;
        public String createTime;
        public int id;
        public String pic;
        public String price;
        public int signCount;
        public String title;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSignCount() {
            return signCount;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Row of xzList. comment and view are ints here, and salesCount appears where other rows have
     * signCount.
     */
    public static class XzListBean {

        public int comment;
        public int communityId;
        public String communityName;
        public String createTime;
        public String id;
        public String marketPrice;
        public String pic;
        public String price;
        public int salesCount;
        public String time_text;
        public String title;
        public int view;

        public int getComment() {
            return comment;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public String getTime_text() {
            return time_text;
        }

        public String getTitle() {
            return title;
        }

        public int getView() {
            return view;
        }
    }
}
