package com.sk.pritavex.module.publish.model;

/**
 * Answer of adding a resident (/api/property/addUserByUserCellInfo): the new id.
 */
public class MenJinUserBean {

    public String id;

    public String getId() {
        return id;
    }
}
