/*
 * Wraps one entry of the sectioned circle list. An entry is either a header row that carries only
 * a title, or a data row that carries a circle and one of the three type constants that
 * CircleSectionMultiAdapter switches on.
 */
package com.sk.pritavex.module.home.adapter.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.sk.pritavex.module.home.model.CircleItemBeen;

/**
 * 圈子分组多类型条目
 */

public class SectionMultipleItem extends SectionMultiEntity<CircleItemBeen>
        implements MultiItemEntity {

    /**
     * 官方圈子
     */
    public static final int GUAN_FANG = 1;

    /**
     * 兴趣圈子
     */
    public static final int XING_QV = 2;

    /**
     * 个人圈子
     */
    public static final int GE_REN = 3;

    /**
     * Header items leave this at 0, which matches none of the type constants.
     */
    public int itemType;

    public boolean isMore;
    public CircleItemBeen circleItemBeen;

    public SectionMultipleItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultipleItem(int itemType, CircleItemBeen circleItemBeen) {
        // The circle goes to the superclass and is also kept in this field, which
        // getCircleItemBeen returns; setCircleItemBeen changes only this field.
        super(circleItemBeen);
        this.circleItemBeen = circleItemBeen;
        this.itemType = itemType;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public CircleItemBeen getCircleItemBeen() {
        return circleItemBeen;
    }

    public void setCircleItemBeen(CircleItemBeen circleItemBeen) {
        this.circleItemBeen = circleItemBeen;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
