/*
 * A HomeCommonAdapter for service entries that reports view type 10 and shows its nested list in a
 * horizontal row.
 */
package com.sk.pritavex.module.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sk.pritavex.module.home.model.ServiceBeen;

public class ServiceAdapter extends HomeCommonAdapter<ServiceBeen> {


    @Override
    public int getItemViewType(int position) {
        return 10;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * All four constructor arguments given to HomeCommonAdapter are null.
     */
    protected ServiceAdapter() {
        super(null, null, null, null);
    }

}
