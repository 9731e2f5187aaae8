/*
 * Wraps a list of ListBean rows, each holding an int id plus nickname, prize_title, portraitUrl
 * and createTime as text. The list is null until set and is stored and returned by reference.
 */
package com.sk.pritavex.module.communityUser.model;

import java.util.List;

public class ZhongJiangListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Reads 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String nickname;
        private String prize_title;
        private String portraitUrl;
        /**
         * createTime is text with no format check. Sorting it as a String matches time order only
         * if every value uses the same fixed-width layout.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPrize_title() {
            return prize_title;
        }

        public void setPrize_title(String prize_title) {
            this.prize_title = prize_title;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
