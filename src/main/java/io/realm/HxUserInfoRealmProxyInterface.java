package io.realm;

import com.sk.pritavex.module.interaction.model.HxUserInfo;

/**
 * Declares realmGet$ and realmSet$ accessor pairs for a chat user record: id, names, portrait URL,
 * friend flag, unread count, last message and time, and a nested list.
 */
public interface HxUserInfoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$portraitUrl();
    public void realmSet$portraitUrl(String value);
    public String realmGet$hxname();
    public void realmSet$hxname(String value);
    public String realmGet$yqnumber();
    public void realmSet$yqnumber(String value);
    /**
     * Kept as an int, not a boolean.
     */
    public int realmGet$isFriend();
    public void realmSet$isFriend(int value);
    /**
     * The list holds HxUserInfo elements, so records refer to their own type and can nest.
     */
    public RealmList<HxUserInfo> realmGet$hxUserInfos();
    public void realmSet$hxUserInfos(RealmList<HxUserInfo> value);
    public String realmGet$localHxName();
    public void realmSet$localHxName(String value);
    public String realmGet$lastNickname();
    public void realmSet$lastNickname(String value);
    public int realmGet$notRead();
    public void realmSet$notRead(int value);
    /**
     * The time is held as a string, not a date type.
     */
    public String realmGet$lastTime();
    public void realmSet$lastTime(String value);
    public String realmGet$lastMsg();
    public void realmSet$lastMsg(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
}
