/*
 * Builds the pages of a rolling image pager from an array of image resource ids, one page per
 * entry. Each page is inflated from the item layout and the image is loaded into it with Glide. A
 * tap on any image is reported through the shared MyCallBack's sure() hook.
 */
package com.sk.pritavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.callback.MyCallBack;

public class ViewPagerAdapter extends StaticPagerAdapter {


    private Context context;
    private int[] ids;

    private MyCallBack myCallBack;

    public ViewPagerAdapter(int[] ids, Context context, MyCallBack myCallBack){
        this.ids = ids;
        this.context = context;
        this.myCallBack = myCallBack;
    }


    @Override
    public View getView(ViewGroup container, int position) {
        // attachToRoot is false, so the view is not added to the container here; the caller
        // receives it as the return value instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_pager_img,container,false);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.img);
        Glide.with(context).load(ids[position]).into(imgIcon);
        imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null, and taps are then ignored rather than throwing.
                if (myCallBack!=null) {
                    myCallBack.sure();
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return ids.length;
    }
}
