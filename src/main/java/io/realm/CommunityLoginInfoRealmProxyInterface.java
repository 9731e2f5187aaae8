/*
 * Declares realmGet$ and realmSet$ accessor pairs for a community login record: string fields for
 * invite number, token, contact, username and auth id, and int ids and role.
 */
package io.realm;

public interface CommunityLoginInfoRealmProxyInterface {
    public String realmGet$inviteNo();
    public void realmSet$inviteNo(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    /**
     * Price, market price and balance are strings, so any arithmetic must parse them first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$market_price();
    public void realmSet$market_price(String value);
    public int realmGet$uid();
    public void realmSet$uid(int value);
    public int realmGet$communityId();
    public void realmSet$communityId(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public int realmGet$role();
    public void realmSet$role(int value);
    public String realmGet$authId();
    public void realmSet$authId(String value);
    public String realmGet$balance();
    public void realmSet$balance(String value);
}
