/*
 * Holds a few user fields: two invitation strings, a portrait URL, an isCommunityOwner flag and a
 * jf count. Unlike the Serializable models in this package it implements no interface, so it can't
 * be passed as a Serializable extra.
 */
package com.sk.pritavex.module.mine.model;

public class BaseUser {

    private String inviteRegUserStr;
    private String portraitUrl;
    private String inviteApplyCommunityStr;
    /**
     * Both int fields start at 0 when never set, so an absent value reads the same as a real 0.
     */
    private int isCommunityOwner;
    private int jf;

    public String getInviteRegUserStr() {
        return inviteRegUserStr;
    }

    public void setInviteRegUserStr(String inviteRegUserStr) {
        this.inviteRegUserStr = inviteRegUserStr;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getInviteApplyCommunityStr() {
        return inviteApplyCommunityStr;
    }

    public void setInviteApplyCommunityStr(String inviteApplyCommunityStr) {
        this.inviteApplyCommunityStr = inviteApplyCommunityStr;
    }

    public int getIsCommunityOwner() {
        return isCommunityOwner;
    }

    public void setIsCommunityOwner(int isCommunityOwner) {
        this.isCommunityOwner = isCommunityOwner;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }
}
