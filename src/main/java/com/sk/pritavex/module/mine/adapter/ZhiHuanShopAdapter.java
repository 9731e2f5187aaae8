/*
 * Builds the exchange shop screen from BannerGoodsItem rows of two view types. Type 1 is an
 * auto-playing banner whose pages are bound by the inner BannerViewHolder. The other type is a
 * nested RecyclerView of goods using ZhiHuanGoodsAdapter. Tapping a goods item opens its detail
 * screen with the goods id, and tapping a banner image opens an event, news item or web page
 * according to the banner's jump code. The holder reads mContext from the enclosing adapter, which
 * works because it is a non-static inner class.
 */
package com.sk.pritavex.module.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.browser.BaseWebActivity;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;
import com.sk.pritavex.module.mine.view.MyZhiHuanDetailActivity;
import com.zhouwei.mzbanner.MZBannerView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import app.common.cache.RoundedCornerTransform;
import app.mine.entity.BannerGoodsItem;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class ZhiHuanShopAdapter extends BaseMultiItemQuickAdapter<BannerGoodsItem, BaseViewHolder> {

    public ZhiHuanShopAdapter(List<BannerGoodsItem> data) {
        super(data);
        addItemType(1, R.layout.head_view_banner);

        addItemType(2, R.layout.item_recycler_grid);
    }


    @Override
    public void convert(BaseViewHolder helper, BannerGoodsItem item) {

        if (helper.getItemViewType() == 1) {
            MZBannerView mMZBanner = helper.getView(R.id.banner_normal);
            mMZBanner.setIndicatorVisible(true);
            // Pages come from the item. The factory lambda gives the banner a new BannerViewHolder
            // each time it asks, and start begins auto-play once the pages are set.
            mMZBanner.setPages(item.getBanners(), () -> new BannerViewHolder());
            mMZBanner.start();
        } else {
            RecyclerView recycler_view = helper.getView(R.id.recycler_view);
            // Goods are wrapped in Items so they can be passed to ZhiHuanGoodsAdapter's
            // List<Object> constructor.
            Items items = new Items(item.getGoods());
            ZhiHuanGoodsAdapter adapter = new ZhiHuanGoodsAdapter(R.layout.item_zhihuan_goods, items);
            // The tapped item is looked up by position and checked for null before its id is put
            // in the intent under "id".
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ZhiHuanGoods goods = (ZhiHuanGoods) adapter1.getItem(position);
                if (goods != null) {
                    //兑换记录详情
                    Intent intent = new Intent(((RecyclerView.ViewHolder) helper).itemView.getContext(), MyZhiHuanDetailActivity.class);
                    intent.putExtra("id", goods.getId());
                    ActivityUtils.startActivity(intent);
                }
            });
            recycler_view.setAdapter(adapter);
        }
    }

    /**
     * Bridges a BannerData page to a view. createView inflates the page layout and keeps its image
     * view, and onBind loads the picture into that view and sets its click target.
     */
    public class BannerViewHolder implements MZViewHolder<BannerData> {
        public ImageView bannerImage;


        @Override
        public View createView(Context context) {
            // The layout is inflated with a null parent, so no parent is used to resolve its root
            // layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_vlayout_banner, null);

            bannerImage = (ImageView) view.findViewById(R.id.banner_image);

            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerData data) {

            // Requests skip the memory cache but cache on disk. They fit the image centered, round
            // its corners, and show the same placeholder while loading and on error.
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .transform(new RoundedCornerTransform(context))
                    .placeholder(R.mipmap.placehold_cf)
                    .error(R.mipmap.placehold_cf)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .asDrawable()
                    .load(data.getPic())
                    .apply(requestOptions)
                    .into(bannerImage);

            // Jump "1" opens an event and "2" a news item, both parsing the url as an int id. Jump
            // "99" opens the url as a web page, and any other code does nothing. A non-numeric url
            // for 1 or 2 throws NumberFormatException, which the catch prints, so the tap has no
            // effect.
            bannerImage.setOnClickListener(v -> {
                try{
                    if("1".equals(data.getJump())){    //圈子活动
                        int id = Integer.parseInt(data.getUrl());
                        EventDetailActivity.start(mContext, id);
                    }else if("2".equals(data.getJump())){    //圈子咨询
                        int id = Integer.parseInt(data.getUrl());
                        NewsDetailActivity.start(mContext, id);
                    }else if("99".equals(data.getJump())){   //h5页面
                        BaseWebActivity.start(mContext, data.getUrl());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            });

        }
    }

}
