/*
 * Holds a contact string, version text and version name, an about text, an update description, a
 * download URL string and an int isForce. Because it implements Serializable and every field is a
 * String or an int, the whole object can be written through Java serialization. Setters store
 * their arguments unchecked.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;

public class YqBean implements Serializable {

    private String contact;
    /**
     * The version is text, so comparing two versions as Strings orders them character by
     * character. For example, "10" sorts before "9".
     */
    private String version;
    private String versionName;
    private String aboutYq;
    private String updateDesc;
    private String down_url;
    /**
     * An int with no range check. Any non-zero value is simply stored as given.
     */
    private int isForce;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAboutYq() {
        return aboutYq;
    }

    public void setAboutYq(String aboutYq) {
        this.aboutYq = aboutYq;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
