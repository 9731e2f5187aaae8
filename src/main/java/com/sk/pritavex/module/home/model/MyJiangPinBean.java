package com.sk.pritavex.module.home.model;

/**
 * Result of one spin of the wheel (/api/draw/lottery): the prize drawn.
 */
public class MyJiangPinBean {

    public String id;

    public String getId() {
        return id;
    }
}
