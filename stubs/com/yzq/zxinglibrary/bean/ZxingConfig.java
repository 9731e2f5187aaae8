// Stands in for zxinglibrary by yzq (com.yzq.zxinglibrary.bean.ZxingConfig), not served by Maven
// Central: scanner settings passed in the intent; here the title of the scan screen.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
