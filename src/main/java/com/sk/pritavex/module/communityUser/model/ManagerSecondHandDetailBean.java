/*
 * Holds the detail of one second-hand item: a list of picture strings, title, content, creation
 * time and the status pair status and status_text, each stored and returned unchanged.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerSecondHandDetailBean {

    /**
     * A flat List of Strings, unlike the album detail, which wraps each picture in an ImagesBean;
     * null until set.
     */
    private List<String> pic;
    private String status_text;
    private int status;
    private String title;
    private String content;
    private String createTime;

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
