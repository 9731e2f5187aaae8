/*
 * Wraps one portrait URL string with a getter and setter; the field is null until set.
 */
package com.sk.pritavex.module.publish.model;

public class TouxiangUser {

    public String portraitUrl;

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

}
