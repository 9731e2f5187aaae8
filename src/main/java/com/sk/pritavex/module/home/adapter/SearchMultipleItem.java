/*
 * A list entry for SearchAdapter that is either a section header (title only, itemType 0) or a row
 * carrying a search bean together with one of four type constants that selects its layout.
 */
package com.sk.pritavex.module.home.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.sk.pritavex.module.home.model.SearchBeen;

public class SearchMultipleItem extends SectionMultiEntity<SearchBeen.DataBeen> implements MultiItemEntity {

    public boolean isMore;
    public SearchBeen.DataBeen dataBeen;
    public int itemType;
    /**
     * These values must match the addItemType registrations in SearchAdapter, and each one implies
     * the bean subclass that convert casts to.
     */
    public final static int COMMUNITY = 1;
    public final static int CIRCLE = 2;
    public final static int NEWS = 3;
    public final static int EVENT = 4;

    public SearchMultipleItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * The bean is stored both in the superclass and in the field. getDataBeen reads the field, so
     * setDataBeen changes what convert sees.
     */
    public SearchMultipleItem(int type, SearchBeen.DataBeen dataBeen) {
        super(dataBeen);
        this.dataBeen = dataBeen;
        this.itemType = type;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public SearchBeen.DataBeen getDataBeen() {
        return dataBeen;
    }

    public void setDataBeen(SearchBeen.DataBeen dataBeen) {
        this.dataBeen = dataBeen;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
