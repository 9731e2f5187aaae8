/*
 * Holds one entry with an int id, a title, a rewardJf_text string, a descri string and an int
 * isJoin. Values are stored and returned unchanged, with no checks.
 */
package com.sk.pritavex.module.mine.model;

public class RenWu {

    private int id;
    private String title;
    private String rewardJf_text;
    private String descri;
    /**
     * isJoin is an int rather than a boolean, so any value is accepted. Code reading it must
     * choose how to treat values other than 0 and 1.
     */
    private int isJoin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRewardJf_text() {
        return rewardJf_text;
    }

    public void setRewardJf_text(String rewardJf_text) {
        this.rewardJf_text = rewardJf_text;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }
}
