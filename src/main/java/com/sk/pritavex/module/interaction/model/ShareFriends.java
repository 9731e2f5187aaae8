package com.sk.pritavex.module.interaction.model;

public class ShareFriends {

    private boolean group;
    private int forbidAll;
    private int id;
    private String hxname;
    private String name;
    private String pic;

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getForbidAll() {
        return forbidAll;
    }

    public void setForbidAll(int forbidAll) {
        this.forbidAll = forbidAll;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
