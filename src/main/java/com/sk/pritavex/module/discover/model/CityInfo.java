package com.sk.pritavex.module.discover.model;

/**
 * A city looked up by name (/api/area/getAreaInfoByName): its id and whether it is open.
 */
public class CityInfo {

    public int areaId;
    public int open;

    public int getAreaId() {
        return areaId;
    }

    public int getOpen() {
        return open;
    }
}
