/*
 * Holds the detail of one news item together with ri, a list of RiBean rows for related items.
 * isCollect is the only field with a setter. The rest are read through getters or the public
 * fields.
 */
package com.sk.pritavex.module.home.model;

import java.util.List;

/**
 * Detail of a news item (/api/info/getInfo, /sqman/info/getOne) with related news ("ri").
 */
public class NewsDetailsBeen {

    /**
     * isCollect is an int, so callers compare it with numbers rather than test it as a boolean.
     */
    public int isCollect;
    public List<RiBean> ri;
    public int cateId;
    public String content;
    public String title;
    public String video;
    public String pic;
    public int onlyFirends;
    public String shareStr;
    public String describe;
    public int have;
    public int showApplyCommunity;
    public String createTime;
    public int view;
    public String communityName;
    /**
     * communityId is a String here, while NewsData and RecommendBeen keep it as an int, so passing
     * it between them needs conversion.
     */
    public String communityId;
    public int status;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<RiBean> getRi() {
        return ri;
    }

    public int getCateId() {
        return cateId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getPic() {
        return pic;
    }

    public int getOnlyFirends() {
        return onlyFirends;
    }

    public String getShareStr() {
        return shareStr;
    }

    public String getDescribe() {
        return describe;
    }

    public int getHave() {
        return have;
    }

    public int getShowApplyCommunity() {
        return showApplyCommunity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getView() {
        return view;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A related-item row. view and comment are ints here but Strings in NewsData, so reusing one
     * row type for the other needs conversion.
     */
    public static class RiBean {

        public String id;
        public String title;
        public String time_text;
        public int view;
        public int comment;
        public String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime_text() {
            return time_text;
        }

        public int getView() {
            return view;
        }

        public int getComment() {
            return comment;
        }

        public String getPic() {
            return pic;
        }
    }
}
