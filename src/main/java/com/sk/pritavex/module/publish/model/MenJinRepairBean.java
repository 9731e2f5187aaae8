package com.sk.pritavex.module.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * A repair, suggestion or complaint sent to the property service.
 */
public class MenJinRepairBean implements Serializable {

    public int type;
    public String content;
    public String createTime;
    public int status;
    public String type_text;
    public String status_text;
    public List<MenJinRepairBean> moreBeans;
    public int id;
    public List<String> pic;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getType_text() {
        return type_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public List<MenJinRepairBean> getMoreBeans() {
        return moreBeans;
    }

    public void setMoreBeans(List<MenJinRepairBean> moreBeans) {
        this.moreBeans = moreBeans;
    }

    public int getId() {
        return id;
    }

    public List<String> getPic() {
        return pic;
    }
}
