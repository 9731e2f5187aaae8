/*
 * Supplies banner pages to a rolling view pager: each page shows one entry's head image and title,
 * and a tap opens a detail screen chosen by the entry's rec_type.
 */
package com.sk.pritavex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.home.activity.DetailsOfConsultationActivity;
import com.sk.pritavex.activity.home.activity.EventDetailsActivity;
import com.sk.pritavex.entity.HomeBannerBean;

import java.util.List;

public class BannerAdapter extends StaticPagerAdapter{
	private List<HomeBannerBean.DataBean> bannerEntities;
	private Context context;


	public BannerAdapter(List<HomeBannerBean.DataBean> bannerEntities, Context context) {
		this.bannerEntities = bannerEntities;
		this.context = context;
	}


	@Override
	public View getView(ViewGroup container, final int position) {
		// A new page view is inflated on each call, with no parent, and position indexes
		// bannerEntities directly.
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner,null);
		ImageView item_bg = (ImageView) view.findViewById(R.id.item_bg);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		Glide.with(context).load(bannerEntities.get(position).getHead_image()).into(item_bg);
		tv_title.setText(bannerEntities.get(position).getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// rec_type 0 opens EventDetailsActivity and 1 opens DetailsOfConsultationActivity,
				// each passing rec_id as the id extra; any other value makes the tap do nothing.
				if (bannerEntities.get(position).getRec_type()==0){
					Intent intent=new Intent(context, EventDetailsActivity.class);
					intent.putExtra("id",bannerEntities.get(position).getRec_id());
					context.startActivity(intent);
				}else if (bannerEntities.get(position).getRec_type()==1){
					Intent intent=new Intent(context, DetailsOfConsultationActivity.class);
					intent.putExtra("id",bannerEntities.get(position).getRec_id());
					context.startActivity(intent);
				}
			}
		});
		return view;
	}

	@Override
	public int getCount() {
		// The page count follows the list size, so the list must not be null.
		return bannerEntities.size();
	}
}
