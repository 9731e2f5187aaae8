/*
 * Holds one album post with its author, text, media, likes, comments and the community it belongs
 * to, as plain fields with getters and setters and no logic. Nested types model the likes summary,
 * the comment list, each image and the community. Every reference field, lists included, stays
 * null until its setter runs, and nothing here validates values. Ids are typed differently across
 * the nested types: the post's userId is a String, while CommunityBean.userId is an int, so
 * comparing them needs Integer.parseInt or String.valueOf.
 */
package com.sk.pritavex.module.interaction.model;

import java.util.List;

public class AlbumListBean {

    /**
     * Kept apart from content, so setting one leaves the other unchanged.
     */
    private String currentContent;
    private String id;
    /**
     * Null until set, so reading getLikes().getCount() needs a null check at both levels.
     */
    private LikesBean likes;
    private String userId;
    private CommentsBean comments;
    private String portraitUrl;
    private String nickname;
    /**
     * A ready-made time string; no date parsing happens in this class.
     */
    private String time_text;
    private CommunityBean community;
    private String content;
    /**
     * Null until set, so readers must check for null as well as for an empty list.
     */
    private List<ImagesBean> images;
    /**
     * A single String, unlike images, which is a list of ImagesBean.
     */
    private String video;

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LikesBean getLikes() {
        return likes;
    }

    public void setLikes(LikesBean likes) {
        this.likes = likes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CommentsBean getComments() {
        return comments;
    }

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityBean community) {
        this.community = community;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * The like summary: status is an int flag, count is a String, and list holds only each liker's
     * nickname.
     */
    public static class LikesBean {

        private int status;
        private List<LikesBean.ListBean> list;
        /**
         * Because count is a String, arithmetic on it, such as going from "3" to 4, needs
         * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
         */
        private String count;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<LikesBean.ListBean> getList() {
            return list;
        }

        public void setList(List<LikesBean.ListBean> list) {
            this.list = list;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Written as LikesBean.ListBean because CommentsBean has its own ListBean with different
         * fields.
         */
        public static class ListBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }

    /**
     * The comment summary, with a String count and a list of entries; nothing in this class keeps
     * count equal to list.size().
     */
    public static class CommentsBean {

        private List<CommentsBean.ListBean> list;
        private String count;

        public List<CommentsBean.ListBean> getList() {
            return list;
        }

        public void setList(List<CommentsBean.ListBean> list) {
            this.list = list;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * One comment, with its author, the target user, the post it belongs to, its text and a
         * type; every field, ids included, is a String.
         */
        public static class ListBean {

            private String userId;
            private String userName;
            private String hintContent;
            private String toUserName;
            private String albumId;
            private String content;
            private String createTime;
            private String id;
            /**
             * toUserId is a String here, while the matching field in PingLun.ListBean is an int.
             */
            private String toUserId;
            private String type;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHintContent() {
                return hintContent;
            }

            public void setHintContent(String hintContent) {
                this.hintContent = hintContent;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public String getAlbumId() {
                return albumId;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * One image of the post; pic holds the image reference as a String.
     */
    public static class ImagesBean {

        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * The community the post belongs to. Its userId and communityId are ints, unlike the String
     * ids of the post itself.
     */
    public static class CommunityBean {

        private String model;
        private String nickname;
        private int userId;
        private String communityName;
        private int communityId;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }
    }
}
