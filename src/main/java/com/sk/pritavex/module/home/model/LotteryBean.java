package com.sk.pritavex.module.home.model;

/**
 * A prize won on a lucky wheel, in "my prizes" and the winners marquee.
 */
public class LotteryBean {

    public int id;
    public String nickname;
    public String prize_title;
    public String portraitUrl;
    public String title;
    public String createTime;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrize_title() {
        return prize_title;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
