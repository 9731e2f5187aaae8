/*
 * Holds a String id and an int ext; ext reads 0 when it was never set.
 */
package com.sk.pritavex.module.communityUser.model;

public class ScanOrder {

    private String id;
    private int ext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getExt() {
        return ext;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }
}
