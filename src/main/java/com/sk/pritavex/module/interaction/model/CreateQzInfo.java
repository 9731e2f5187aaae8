/*
 * Holds three values, an int id, circleName and the hxgroupid String, with getters and setters and
 * no logic.
 */
package com.sk.pritavex.module.interaction.model;

public class CreateQzInfo {

    private String hxgroupid;
    private int id;
    private String circleName;

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }
}
