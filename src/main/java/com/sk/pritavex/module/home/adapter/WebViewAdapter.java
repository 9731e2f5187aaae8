/*
 * Passes layout 0 and null data to BaseHolderAdapter, and convert binds nothing.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;

public class WebViewAdapter extends BaseHolderAdapter {


    protected WebViewAdapter() {
        super(0, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseViewHolder helper, Object item) {


    }


}
