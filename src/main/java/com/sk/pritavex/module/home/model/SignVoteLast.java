/*
 * Keeps one contestant entry as public fields read through getters. Only voteNum, needRefreshImage
 * and isPolls have setters, so these are the values a caller can change after the entry is filled.
 * Three pairs of images_n and content_n fields hold up to three picture and text items side by
 * side.
 */
package com.sk.pritavex.module.home.model;

/**
 * A vote contestant's entry (/api/vote/signInfo and the manager variant).
 */
public class SignVoteLast {

    public int id;
    public String portraitUrl;
    public String userNo;
    public String realname;
    public int sex;
    /**
     * Places come both as text (province_text, city_text, county_text) and as int ids (province,
     * city, county), in separate fields that are not tied together here.
     */
    public String province_text;
    public String city_text;
    public String county_text;
    public String address;
    public String introduction;
    /**
     * images_1 goes with content_1, images_2 with content_2 and images_3 with content_3; each
     * field may be null on its own.
     */
    public String images_1;
    public String content_1;
    public String images_2;
    public String content_2;
    public String images_3;
    public String content_3;
    public int pay_status;
    /**
     * status is an int and status_text its text form, kept separately.
     */
    public int status;
    public int age;
    public int province;
    public int city;
    public int county;
    public String userPhone;
    public String company;
    public int voteNum;
    /**
     * needRefreshImage is the only boolean here and is false until set.
     */
    public boolean needRefreshImage;
    /**
     * isPolls is an int flag with a setter; no range is enforced.
     */
    public int isPolls;
    public int userId;
    public String status_text;

    public int getId() {
        return id;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince_text() {
        return province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getCounty_text() {
        return county_text;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getImages_1() {
        return images_1;
    }

    public String getContent_1() {
        return content_1;
    }

    public String getImages_2() {
        return images_2;
    }

    public String getContent_2() {
        return content_2;
    }

    public String getImages_3() {
        return images_3;
    }

    public String getContent_3() {
        return content_3;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getStatus() {
        return status;
    }

    public int getAge() {
        return age;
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

    public String getUserPhone() {
        return userPhone;
    }

    public String getCompany() {
        return company;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public boolean isNeedRefreshImage() {
        return needRefreshImage;
    }

    public void setNeedRefreshImage(boolean needRefreshImage) {
        this.needRefreshImage = needRefreshImage;
    }

    public int getIsPolls() {
        return isPolls;
    }

    public void setIsPolls(int isPolls) {
        this.isPolls = isPolls;
    }

    public int getUserId() {
        return userId;
    }

    public String getStatus_text() {
        return status_text;
    }
}
