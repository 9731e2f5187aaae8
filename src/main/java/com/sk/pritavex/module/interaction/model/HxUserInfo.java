/*
 * Defines a Realm-persisted record for one user: int id and isFriend, indexed hxname and
 * localHxName, profile strings, a last-message summary with an unread count, and a list of records
 * of the same type. Every method is a plain accessor. Two getter/setter pairs differ only in the
 * case of one letter, and both read and write localHxName, so the two pairs always agree.
 */
package com.sk.pritavex.module.interaction.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmClass;

@RealmClass
public class HxUserInfo extends RealmObject {

    private int id;
    private int isFriend;
    @Index
    private String hxname;
    private String yqnumber;
    private String nickname;
    private String portraitUrl;
    private String model;
    private String lastNickname;
    private String lastMsg;
    /**
     * An unread count stored as an int; nothing keeps it non-negative or ties it to lastMsg.
     */
    private int notRead;
    private String lastTime;
    /**
     * Indexed like hxname, so equality queries on either string can use a Realm index.
     */
    @Index
    private String localHxName;
    /**
     * Links to other HxUserInfo records; on an unmanaged instance it is null until set, and
     * nothing here stops a record from listing itself.
     */
    private RealmList<HxUserInfo> hxUserInfos;

    public String getLocalHxName() {
        return localHxName;
    }

    public void setLocalHxName(String localHxName) {
        this.localHxName = localHxName;
    }

    public RealmList<HxUserInfo> getHxUserInfos() {
        return hxUserInfos;
    }

    public void setHxUserInfos(RealmList<HxUserInfo> hxUserInfos) {
        this.hxUserInfos = hxUserInfos;
    }

    /**
     * Same field as getLocalHxName above, so either getter returns the value written by either
     * setter.
     */
    public String getlocalHxName() {
        return localHxName;
    }

    public void setlocalHxName(String localHxName) {
        this.localHxName = localHxName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getYqnumber() {
        return yqnumber;
    }

    public void setYqnumber(String yqnumber) {
        this.yqnumber = yqnumber;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLastNickname() {
        return lastNickname;
    }

    public void setLastNickname(String lastNickname) {
        this.lastNickname = lastNickname;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
