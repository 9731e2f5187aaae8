/*
 * Holds the detail of one album post: a video reference, a list of ImagesBean picture entries,
 * content text, nickname, creation time, and a status given both as the int status and the label
 * status_text. No getter derives one field from another, so status and status_text can disagree if
 * they are set separately.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ManagerAlbumDetailBean {

    private String video;
    private List<ImagesBean> images;
    private String status_text;
    private String nickname;
    /**
     * An int, so it reads 0 when never set, rather than null like the String fields.
     */
    private int status;
    private String content;
    private String createTime;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public static class ImagesBean {

        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
