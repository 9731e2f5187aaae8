/*
 * Holds one news row. Because it extends HomeBaseData, it can share a typed list with other home
 * rows such as RecommendBeen, and code reading from that list must test the concrete type to reach
 * these fields.
 */
package com.sk.pritavex.module.home.model;

/**
 * A news row of the home and discover feeds.
 */
public class NewsData extends HomeBaseData {

    public String id;
    public String title;
    public String time_text;
    /**
     * view and comment hold counts as text, whereas NewsDetailsBeen.RiBean declares the same names
     * as int.
     */
    public String view;
    public String communityName;
    public String comment;
    public String pic;
    /**
     * communityId and createTime have setters but no getters, so they are read only through the
     * public fields.
     */
    public int communityId;
    public String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
