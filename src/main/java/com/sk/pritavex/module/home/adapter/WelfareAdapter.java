/*
 * A HomeCommonAdapter for welfare entries under a fixed section title. It reports view type 11 and
 * shows its nested list as a two-column grid. The item adapter and the shared recycled-view pool
 * are taken from the caller and passed straight through.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.module.home.model.WelfareBeen;

public class WelfareAdapter extends HomeCommonAdapter<WelfareBeen> {


    public WelfareAdapter(Context mContext, BaseQuickAdapter<WelfareBeen, BaseViewHolder> mAdapter, RecyclerView.RecycledViewPool recycledViewPool) {
        super(mContext, "社群福利", mAdapter, recycledViewPool);

    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new two-span grid manager is built each time this is called.
        return new GridLayoutManager(context, 2);
    }

}
