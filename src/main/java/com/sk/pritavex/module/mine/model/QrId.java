/*
 * Holds a single int id, which reads 0 until setId is called.
 */
package com.sk.pritavex.module.mine.model;

public class QrId {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
