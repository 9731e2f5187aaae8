package com.sk.pritavex.module.home.model;

/**
 * A notice or agreement text (/api/notice/getNoticeInfo) and the notice list rows.
 */
public class NoticeInfo {

    public String content;
    public String title;
    public String createTime;
    public String picUrl;
    public String id;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getId() {
        return id;
    }
}
