package io.realm;

/**
 * Declares realmGet$ and realmSet$ accessor pairs for the stored fields of a user login record,
 * covering profile, location, account and chat credentials.
 */
public interface LoginInfoRealmProxyInterface {
    public String realmGet$yqnumber();
    public void realmSet$yqnumber(String value);
    /**
     * Several yes-or-no style fields here (showAlbum, checkFriend, openNotice, myNewIcon) are
     * typed int, so callers compare numbers rather than booleans.
     */
    public int realmGet$showAlbum();
    public void realmSet$showAlbum(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$checkFriend();
    public void realmSet$checkFriend(int value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public int realmGet$sincerity();
    public void realmSet$sincerity(int value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    /**
     * Balance is an int here, while the community login record holds its balance as a string.
     */
    public int realmGet$balance();
    public void realmSet$balance(int value);
    public String realmGet$introduce();
    public void realmSet$introduce(String value);
    /**
     * Both createTime and lastLoginTime are strings, so any ordering or date math needs parsing
     * first.
     */
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$jpushId();
    public void realmSet$jpushId(String value);
    public String realmGet$jpushName();
    public void realmSet$jpushName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$lastLoginTime();
    public void realmSet$lastLoginTime(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$portraitUrl();
    public void realmSet$portraitUrl(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$shCommunity();
    public void realmSet$shCommunity(int value);
    /**
     * Latitude and longitude are the only double fields in this record.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$openNotice();
    public void realmSet$openNotice(int value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public int realmGet$loginType();
    public void realmSet$loginType(int value);
    public String realmGet$hxname();
    public void realmSet$hxname(String value);
    /**
     * The chat password is stored as a plain string field next to the chat name and uuid.
     */
    public String realmGet$hxpwd();
    public void realmSet$hxpwd(String value);
    public String realmGet$hxuuid();
    public void realmSet$hxuuid(String value);
    public int realmGet$myNewIcon();
    public void realmSet$myNewIcon(int value);
    public int realmGet$xqCommunity();
    public void realmSet$xqCommunity(int value);
}
