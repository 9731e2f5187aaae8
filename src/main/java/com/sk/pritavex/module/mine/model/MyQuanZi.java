/*
 * Holds one group: a String hxgroupid, an int id, a name, an image string and a list of members.
 * There is no logic beyond storing and returning each field, and all Strings and the list start as
 * null.
 */
package com.sk.pritavex.module.mine.model;

import java.util.List;

public class MyQuanZi {

    private String hxgroupid;
    private int id;
    private String circleName;
    private String circleImage;
    /**
     * The element type is Object, so the compiler does not check what the list holds. Whoever
     * reads an element must know its real type and cast it.
     */
    private List<Object> membersList;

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

    public String getCircleImage() {
        return circleImage;
    }

    public void setCircleImage(String circleImage) {
        this.circleImage = circleImage;
    }

    public List<Object> getMembersList() {
        return membersList;
    }

    /**
     * Stores the given list reference itself, not a copy. Later changes to that list show through
     * getMembersList, and passing null leaves the field null.
     */
    public void setMembersList(List<Object> membersList) {
        this.membersList = membersList;
    }
}
