package com.sk.pritavex.module.home.model;

import java.io.Serializable;

/**
 * One banner slide (picture, link url and jump kind), from /api/adv/getOne or built from the
 * home feed's adverts; "ADS" caches a list of them for the splash ad.
 */
public class BannerData implements Serializable {

    public int id;
    public String jump;
    public String url;
    public String pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
