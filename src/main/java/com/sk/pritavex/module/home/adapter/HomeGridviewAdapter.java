/*
 * Binds a grid of menu entries on top of BaseDelegateAdapter, one cell per MenuData. Each cell
 * shows the category name, or the column name when that is empty. Its icon comes from one of three
 * sources, checked in order: the bundled more icon for a category named 更多, a local drawable id
 * when getDiscoverResource is positive, or else the picture URL. Clicks on a cell go to a
 * MenuClickListener built from this adapter and the item.
 */
package com.sk.pritavex.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.MenuData;

import app.common.cache.ImageLoader;
import app.home.listener.MenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeGridviewAdapter extends BaseDelegateAdapter {

    public Context context2;

    public OnMenuClickListener menuClickListener;


    public HomeGridviewAdapter(Context context, LayoutHelper layoutHelper, int viewTypeItem, List<MenuData> datas) {
        super(context, layoutHelper, R.layout.vlayout_menu, 0, viewTypeItem);
        this.context2 = context;
        // A null list becomes an empty one, so getItemCount and setData can use items without a
        // null check.
        this.items = datas == null ? new ArrayList<MenuData>() : datas;
    }

    public void setOnMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HomeGridviewAdapter setData(List datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MenuData item = (MenuData) items.get(position);
        String cateName = item.getCateName();
        if (TextUtils.isEmpty(cateName)) {
            holder.setText(R.id.tv_menu_title_home, item.getColumnName());
        } else {
            holder.setText(R.id.tv_menu_title_home, cateName);
        }


        ImageView iv = (ImageView) holder.getView(R.id.iv_menu_home);
        // 本地图片
        if ("更多".equals(cateName)) {
            Glide.with(context2)
                    .load(R.mipmap.ic_menu_more)
                    .into(iv);
        } else if (item.getDiscoverResource() > 0) {
            Glide.with(context2)
                    .load(item.getDiscoverResource())
                    .into(iv);
        } else { // 网络图片
            // The cast needs context2 to be an Activity; any other Context passed to the
            // constructor throws ClassCastException here.
            ImageLoader.loadImage((Activity) context2, item.getPicUrl(), iv);
        }


        holder.getView(R.id.ll_menu_home).setOnClickListener(new MenuClickListener(this, item));

    }


    public interface OnMenuClickListener {
        void onMenuClick(MenuData menu, boolean v);
    }
}
