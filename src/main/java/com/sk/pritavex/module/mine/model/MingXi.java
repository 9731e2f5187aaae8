/*
 * Holds one entry with a title, a creation time kept as a String, and the two ints type and jf.
 * There is no logic: each getter returns whatever its setter last stored.
 */
package com.sk.pritavex.module.mine.model;

public class MingXi {

    private String title;
    private String createTime;
    /**
     * An unset int reads as 0, so a stored 0 cannot be told apart from a value that was never set.
     */
    private int type;
    private int jf;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }
}
