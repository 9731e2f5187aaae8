/*
 * Supplies the pages of a rolling image pager for previewing pictures. Each page is a newly
 * inflated preview layout whose zoomable PhotoView loads one entry of the list.
 */
package com.sk.pritavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.sk.pritavex.R;

import java.util.List;

/**
 * 图片预览轮播
 */
public class PreviewBannerAdapter extends StaticPagerAdapter {

    /**
     * Holds the image sources, one per page, by reference. The list must not be null, since
     * getCount reads its size.
     */
    private List<String> strings;
    private Context context;

    public PreviewBannerAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Inflating with attachToRoot set to false returns the page root unattached, and the pager
        // adds it to the container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photo);
        Glide.with(context).load(strings.get(position)).into(photoView);
        return view;
    }

    @Override
    public int getCount() {
        return strings.size();
    }
}
