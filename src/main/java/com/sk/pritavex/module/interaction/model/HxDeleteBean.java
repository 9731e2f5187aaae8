/*
 * Defines a Realm-persisted record holding a name, an int id, two indexed name strings and a list
 * of further records of the same type, each exposed only through a plain getter and setter.
 */
package com.sk.pritavex.module.interaction.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmClass;

@RealmClass
public class HxDeleteBean extends RealmObject {

    private String name;
    private int id;
    @Index
    private String hxname;
    @Index
    private String localHxName;
    /**
     * A self-typed list that links to other HxDeleteBean records; on an unmanaged instance it
     * stays null until set.
     */
    private RealmList<HxDeleteBean> hxUserInfos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLocalHxName() {
        return localHxName;
    }

    public void setLocalHxName(String localHxName) {
        this.localHxName = localHxName;
    }

    public RealmList<HxDeleteBean> getHxUserInfos() {
        return hxUserInfos;
    }

    public void setHxUserInfos(RealmList<HxDeleteBean> hxUserInfos) {
        this.hxUserInfos = hxUserInfos;
    }
}
