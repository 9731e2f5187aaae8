/*
 * Realm record of the signed-in user: profile, session token, chat account fields, push ids,
 * location, point balances and several setting flags. Every field is public and also has a plain
 * getter and setter, so callers can read the same value either way. Because it extends
 * RealmObject, an instance read from Realm is a managed row tied to its Realm and thread, not a
 * detached copy.
 */
package com.sk.pritavex.module.login.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm generates a proxy subclass for this class, and the annotation together with RealmObject
 * makes it a stored table.
 */
@RealmClass
public class LoginInfo extends RealmObject {

    /**
     * Realm keeps id unique per row: copyToRealmOrUpdate with an existing id overwrites that row,
     * while a plain insert of a duplicate id throws. An id never set is stored as 0.
     */
    @PrimaryKey
    public int id;
    public String yqnumber;//邀请码
    public String phone;
    public String nickname;//昵称
    public String portraitUrl;//头像url
    public int gender;
    public int status;//状态
    public int loginType;//登录类型
    public String token;//登录/注册成功签发token
    public String createTime;//注册时间
    public String lastLoginTime;//上次登录时间
    public int score;//积分
    public int balance;//余额
    public int sincerity;//诚信分
    public int myNewIcon;
    public String hxname;//环信用户账号名称
    public String hxuuid;//环信用户uuid
    public String hxpwd;//环信用户密码
    /**
     * lng and lat default to 0.0 when never set, so these two fields alone cannot tell an unknown
     * location from the point 0,0.
     */
    public double lng;//用户位置经度
    public double lat;//用户位置纬度
    public String address;//地址
    public String introduce;

    public int getMyNewIcon() {
        return myNewIcon;
    }

    public void setMyNewIcon(int myNewIcon) {
        this.myNewIcon = myNewIcon;
    }

    /**
     * Realm stores every non-static, non-transient field wherever it is declared, so these and the
     * flag fields further down are columns like the ones above.
     */
    public String jpushId;
    public String jpushName;

    public String getJpushId() {
        return jpushId;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public String getJpushName() {
        return jpushName;
    }

    public void setJpushName(String jpushName) {
        this.jpushName = jpushName;
    }

    /**
     * The code puts no range on these int flags, so any value set is stored as it is.
     */
    public int showAlbum;
    public int checkFriend;
    public int openNotice;

    public int getShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(int showAlbum) {
        this.showAlbum = showAlbum;
    }

    public int getCheckFriend() {
        return checkFriend;
    }

    public void setCheckFriend(int checkFriend) {
        this.checkFriend = checkFriend;
    }

    public int getOpenNotice() {
        return openNotice;
    }

    public void setOpenNotice(int openNotice) {
        this.openNotice = openNotice;
    }

    public int shCommunity;
    public int xqCommunity;

    public int getShCommunity() {
        return shCommunity;
    }

    public void setShCommunity(int shCommunity) {
        this.shCommunity = shCommunity;
    }

    public int getXqCommunity() {
        return xqCommunity;
    }

    public void setXqCommunity(int xqCommunity) {
        this.xqCommunity = xqCommunity;
    }

    /**
     * Realm needs a public no-argument constructor to build proxy instances when it reads rows, so
     * removing this or adding only constructors that take arguments breaks loading.
     */
    public LoginInfo() {
    }

    /**
     * On a managed instance each setter must run inside a Realm write transaction, or Realm throws
     * IllegalStateException. Getters may only be called on the thread that owns the Realm.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYqnumber() {
        return yqnumber;
    }

    public void setYqnumber(String yqnumber) {
        this.yqnumber = yqnumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getSincerity() {
        return sincerity;
    }

    public void setSincerity(int sincerity) {
        this.sincerity = sincerity;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getHxuuid() {
        return hxuuid;
    }

    public void setHxuuid(String hxuuid) {
        this.hxuuid = hxuuid;
    }

    public String getHxpwd() {
        return hxpwd;
    }

    public void setHxpwd(String hxpwd) {
        this.hxpwd = hxpwd;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
