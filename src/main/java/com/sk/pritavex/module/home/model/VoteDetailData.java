/*
 * Wraps a vote's detail in one data field. DataBean holds the values as public fields with
 * getters, and ToSignBean nests the sign-up state inside it. In DataBean only isCollect has a
 * setter, so it is the one value this type lets a caller change through a method; everything else
 * is read as received.
 */
package com.sk.pritavex.module.home.model;

/**
 * Detail of a vote (/api/vote/info, /sqman/vote/info).
 */
public class VoteDetailData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * refund is an int, and refund_text and refundTip are its texts; they are separate fields,
         * not derived from one another.
         */
        public String refund_text;
        public String status_text;
        /**
         * status pairs with status_text and have with have_text; each int and its text are stored
         * apart and never kept in step here.
         */
        public int status;
        /**
         * video and pic are single strings, unlike the list of pictures in SecondHandDetailBeen.
         */
        public String video;
        public String pic;
        public String title;
        /**
         * signTime, startTime and endTime are strings, so any comparison of times needs parsing
         * first.
         */
        public String signTime;
        public String startTime;
        public String endTime;
        public String address;
        public String address_info;
        /**
         * signCount and limitCount are ints; nothing here stops signCount from going past
         * limitCount.
         */
        public int signCount;
        public int limitCount;
        public String price;
        public String communityName;
        public String rules;
        public int views;
        public int voteCount;
        public String content;
        public int have;
        public String have_text;
        public int id;
        public int type;
        /**
         * lng and lat are strings, while province, city and county are int ids.
         */
        public String lng;
        public String lat;
        public int province;
        public int city;
        public int county;
        /**
         * dayNum is an int without a range check.
         */
        public int dayNum;
        public int refund;
        public String describe;
        /**
         * showEdit, onlyFirends, showDelete and showDisable are int flags read through their
         * getters; none has a setter.
         */
        public int showEdit;
        public int onlyFirends;
        public int showDelete;
        public int showDisable;
        public String shareStr;
        public int isCollect;
        /**
         * toSign is null when never filled, so callers of getToSign have to check it before
         * reading status, text or outTradeNo.
         */
        public ToSignBean toSign;
        public int userId;
        public String hxname;
        public String nickname;
        public String portraitUrl;
        public int communityId;
        public String refundTip;

        public String getRefund_text() {
            return refund_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getStatus() {
            return status;
        }

        public String getVideo() {
            return video;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAddress() {
            return address;
        }

        public String getAddress_info() {
            return address_info;
        }

        public int getSignCount() {
            return signCount;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getPrice() {
            return price;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getRules() {
            return rules;
        }

        public int getViews() {
            return views;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public String getContent() {
            return content;
        }

        public int getHave() {
            return have;
        }

        public String getHave_text() {
            return have_text;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getCounty() {
            return county;
        }

        public int getDayNum() {
            return dayNum;
        }

        public int getRefund() {
            return refund;
        }

        public String getDescribe() {
            return describe;
        }

        public int getShowEdit() {
            return showEdit;
        }

        public int getOnlyFirends() {
            return onlyFirends;
        }

        public int getShowDelete() {
            return showDelete;
        }

        public int getShowDisable() {
            return showDisable;
        }

        public String getShareStr() {
            return shareStr;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public ToSignBean getToSign() {
            return toSign;
        }

        public int getUserId() {
            return userId;
        }

        public String getHxname() {
            return hxname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getRefundTip() {
            return refundTip;
        }

        /**
         * ToSignBean exposes an int status, a text and an outTradeNo string, all through getters
         * only.
         */
        public static class ToSignBean {

            public int status;
            public String text;
            public String outTradeNo;

            public int getStatus() {
                return status;
            }

            public String getText() {
                return text;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }
        }
    }
}
