package com.sk.pritavex.module.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tile of the app-grid editor (EditMoreMenuFragment / ChannelAdapter): a MenuData and the
 * adapter row type it is shown as.
 */
public class Channel implements MultiItemEntity {

    public MenuData menuData;
    public int itemType;

    public Channel(int itemType, MenuData menuData) {
        this.itemType = itemType;
        this.menuData = menuData;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
