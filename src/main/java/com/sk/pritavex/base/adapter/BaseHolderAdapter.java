/*
 * Fixes BaseQuickAdapter's item type to plain Object with BaseViewHolder holders, and subclasses
 * pass in the item layout and data.
 */
package com.sk.pritavex.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseHolderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BaseHolderAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

}
