/*
 * Binds the detail header of an `EventDetailBeen`, reading every value from `getData()`. The
 * header shows a picture or an inline video player, the title, start and end times, address,
 * purchase and stock counts, prices, the group-buy block and the follow button. `viewType` 2 or 3
 * hides the follow button and the user-side controls, and any other value shows the follow button.
 * Taps are not handled here. Instead, the child views are registered with
 * `helper.addOnClickListener`, so the adapter's item-child click listener receives taps on follow,
 * address, sponsor, the more and group-buy links, and the join buttons. Playback events go to
 * `GoodsDetailVideoListener`, and the fullscreen button opens `VideoActivity` instead of the
 * player's own fullscreen mode.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.common.cache.ImageLoader;
import app.home.listener.GoodsDetailVideoListener;
import app.common.util.DeviceUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Each row is one `EventDetailBeen`, and `viewType` is fixed when the adapter is constructed.
 */
public class GoodsDetailAdapter extends BaseHolderAdapter {
    public int viewType;

    public GoodsDetailAdapter(int layoutResId, List<Object> data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Context context = helper.itemView.getContext();
        // Every item in this adapter must be an `EventDetailBeen`, or this cast throws
        // `ClassCastException`.
        EventDetailBeen eventDetailBeen = (EventDetailBeen) item;

        ImageView ivImage = helper.getView(R.id.ivImage);
        TextView tvTitle = helper.getView(R.id.tvTitle);

        TextView tvStartTime = helper.getView(R.id.tvStartTime);
        TextView tvEndTime = helper.getView(R.id.tvEndTime);
        TextView tvAddress = helper.getView(R.id.tvAddress);
        TextView tvMemberCount = helper.getView(R.id.tvMemberCount);
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvSponsor = helper.getView(R.id.tvSponsor);
        TextView tvAddFollow = helper.getView(R.id.tvAddFollow);
        helper.getView(R.id.tvComment);
        helper.getView(R.id.tvMore_pintuan);
        TextView txt_min_start = (TextView) helper.getView(R.id.txt_min_start);
        TextView txt_tuikuan_type = (TextView) helper.getView(R.id.txt_tuikuan_type);

        StandardGSYVideoPlayer video = (StandardGSYVideoPlayer) helper.getView(R.id.video);
        helper.getView(R.id.tvState);
        helper.getView(R.id.ll_top_content);

        TextView txt_pintuan_user1 = (TextView) helper.getView(R.id.txt_pintuan_user1);
        TextView txt_pintuan_status1 = (TextView) helper.getView(R.id.txt_pintuan_status1);

        helper.getView(R.id.txt_pintuan1);

        helper.getView(R.id.ll_pintuan_num1);
        TextView txt_pintuan_user2 = (TextView) helper.getView(R.id.txt_pintuan_user2);
        TextView txt_pintuan_status2 = (TextView) helper.getView(R.id.txt_pintuan_status2);
        helper.getView(R.id.txt_pintuan2);
        LinearLayout ll_pintuan_num2 = (LinearLayout) helper.getView(R.id.ll_pintuan_num2);
        LinearLayout ll_pintuan = (LinearLayout) helper.getView(R.id.ll_pintuan);

        ImageView img_user1 = (ImageView) helper.getView(R.id.img_user1);
        ImageView img_user2 = (ImageView) helper.getView(R.id.img_user2);

        txt_tuikuan_type.setText(eventDetailBeen.getData().getRefund_text());

        Glide.with(mContext).load(eventDetailBeen.getData().getPic()).into(ivImage);
        tvTitle.setText(eventDetailBeen.getData().getTitle());
        // The follow button's text and style are set before the `viewType` check, which may then
        // hide the button entirely.
        updateFollowButton(eventDetailBeen, tvAddFollow, context);

        // Only the visibility of the follow button is restored in the else branch; the views
        // hidden for types 2 and 3 are not shown again there.
        if (viewType == 2 || viewType == 3) {
            tvAddFollow.setVisibility(View.GONE);
            // 报名用户 and the join buttons are the user's: the manager's and agent's details don't handle them.
            helper.getView(R.id.ll_more).setVisibility(View.GONE);
            helper.getView(R.id.txt_pintuan1).setVisibility(View.GONE);
            helper.getView(R.id.txt_pintuan2).setVisibility(View.GONE);
        } else {
            tvAddFollow.setVisibility(View.VISIBLE);
        }
        // With no video URL the static picture is shown. Otherwise the picture is reused as the
        // player's thumbnail and the `ImageView` is hidden.
        if (TextUtils.isEmpty(eventDetailBeen.getData().getVideo())) {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(eventDetailBeen.getData().getPic()).into(ivImage);
            video.setVisibility(View.GONE);

        } else {
            ivImage.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            // A new thumbnail view is built on each bind and handed to the option builder, which
            // applies all settings to `video` in `build`.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadPlaceholderImage(context, eventDetailBeen.getData().getPic(), imageView);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setRotateViewAuto(false)
                    .setUrl(eventDetailBeen.getData().getVideo())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new GoodsDetailVideoListener(this))
                    .build(video);
            // The inline player's back button is hidden.
            video.getBackButton().setVisibility(View.GONE);

            // The fullscreen button is overridden to open `VideoActivity` with the video address
            // in the "url" extra.
            video.getFullscreenButton().setOnClickListener(v -> {
                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("url", eventDetailBeen.getData().getVideo());
                        ActivityUtils.startActivity(intent);
                    }
            );
        }

        tvStartTime.setText(eventDetailBeen.getData().getStartTime());
        tvEndTime.setText(eventDetailBeen.getData().getEndTime());

        // An empty address hides the row. Otherwise the text is `address` followed directly by
        // `address_info` with no separator, so "A" plus "B" shows "AB".
        if (TextUtils.isEmpty(eventDetailBeen.getData().getAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_address_green);
            // The left icon is sized to 12×16 dp through `AutoSizeUtils` and the right arrow
            // through `DeviceUtils.dpToPx`, and `setCompoundDrawables` uses exactly these bounds.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12.0F), AutoSizeUtils.dp2px(App.getInstance(), 16.0F));

            Drawable drawableRight = context.getResources().getDrawable(R.drawable.ic_arrow_right);
            drawableRight.setBounds(0, 0, DeviceUtils.dpToPx(12.0F), DeviceUtils.dpToPx(16.0F));
            tvAddress.setCompoundDrawables(drawable, null, drawableRight, null);
            tvAddress.setText(eventDetailBeen.getData().getAddress() + eventDetailBeen.getData().getAddress_info());
        }

        int signCount = eventDetailBeen.getData().getSignCount();
        int limitCount = eventDetailBeen.getData().getLimitCount();

        // `SpanUtils` applies each `setForegroundColor` to the segment appended just before it, so
        // only the two numbers turn green. For signCount 5 and limitCount 20, "5" and "20" are
        // green and the labels keep the default colour.
        SpanUtils utils = new SpanUtils();
        utils.append("已购买");
        utils.append(String.valueOf(signCount));
        utils.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        utils.append("人/剩余库存");
        utils.append("" + limitCount);
        utils.setForegroundColor(context.getResources().getColor(R.color.colorGreen));
        SpannableStringBuilder spannableStringBuilder = utils.create();
        tvMemberCount.setText(spannableStringBuilder);
        tvSponsor.setText(eventDetailBeen.getData().getCommunityName());
        // `tvPrice` shows the market price and `tv_origin_price` shows the price; both are changed
        // below when group buying is on.
        tvPrice.setText(eventDetailBeen.getData().getMarketPrice());

        tv_origin_price.setText(eventDetailBeen.getData().getPrice());

        // When `isGbuy` is 1, `tvPrice` is greyed and struck through, `tv_origin_price` is
        // replaced with the group-buy price, and the group-buy block is shown.
        if (eventDetailBeen.getData().getIsGbuy() == 1) {
            tv_origin_price.setVisibility(View.VISIBLE);

            tvPrice.setTextColor(context.getResources().getColor(R.color.c4));
            // The strike-through flag is OR-ed into the existing paint flags so that other flags
            // are kept.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_origin_price.setText(eventDetailBeen.getData().getGbuyPrice());

            ll_pintuan.setVisibility(View.VISIBLE);
            txt_min_start.setText("(" + eventDetailBeen.getData().getGbuyMin() + "人成团)");

            // `getgBuyList()` must be non-null. At most the first two groups are shown, so a list
            // of three fills rows 0 and 1. A single group hides the second row, `txt_pintuan1` is
            // registered for any non-empty list, and `txt_pintuan2` only when there are two or
            // more groups.
            if (eventDetailBeen.getData().getgBuyList().size() > 0) {
                helper.addOnClickListener(R.id.txt_pintuan1);
                if (eventDetailBeen.getData().getgBuyList().size() == 1) {
                    ImageLoader.loadRoundedUserAvatar(mContext, eventDetailBeen.getData().getgBuyList().get(0).getPortraitUrl(), img_user1, 10.0f);
                    txt_pintuan_user1.setText(eventDetailBeen.getData().getgBuyList().get(0).getNickname());
                    txt_pintuan_status1.setText("还差" + eventDetailBeen.getData().getgBuyList().get(0).getLeftNum() + "人");
                    ll_pintuan_num2.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadRoundedUserAvatar(mContext, eventDetailBeen.getData().getgBuyList().get(0).getPortraitUrl(), img_user1, 10.0f);

                    ImageLoader.loadRoundedUserAvatar(mContext, eventDetailBeen.getData().getgBuyList().get(1).getPortraitUrl(), img_user2, 10.0f);
                    ll_pintuan_num2.setVisibility(View.VISIBLE);
                    txt_pintuan_user1.setText(eventDetailBeen.getData().getgBuyList().get(0).getNickname());
                    txt_pintuan_status1.setText("还差" + eventDetailBeen.getData().getgBuyList().get(0).getLeftNum() + "人");
                    txt_pintuan_user2.setText(eventDetailBeen.getData().getgBuyList().get(1).getNickname());
                    txt_pintuan_status2.setText("还差" + eventDetailBeen.getData().getgBuyList().get(1).getLeftNum() + "人");
                    helper.addOnClickListener(R.id.txt_pintuan2);
                }
            } else {
                // An empty group list hides the whole block even though group buying is on.
                ll_pintuan.setVisibility(View.GONE);
            }
        } else {
            ll_pintuan.setVisibility(View.GONE);
        }

        // This check runs last so that it overrides every earlier branch: the block is hidden
        // whenever `toBuy` is not 1.
        if (eventDetailBeen.getData().getToBuy() != 1){ //停用拼团
            ll_pintuan.setVisibility(View.GONE);

        }

        // These child clicks are registered on every bind, and the follow button is registered
        // even while it is hidden for types 2 and 3.
        helper.addOnClickListener(R.id.tvAddFollow);
        helper.addOnClickListener(R.id.tvMore_pintuan);
        helper.addOnClickListener(R.id.tvAddress);
        helper.addOnClickListener(R.id.tvSponsor);
        helper.addOnClickListener(R.id.ll_more);
    }


    /**
     * A `have` value of 5 gives a clickable button with the follow label. Any other value shows
     * `have_text` on a non-clickable button with the default background. Being public, this method
     * can also restyle the button outside `convert`.
     */
    public final void updateFollowButton(EventDetailBeen eventDetailBeen, TextView tvFollow, Context context) {
        if (eventDetailBeen.getData().getHave() == 5) {
            tvFollow.setText("+ 关注");
            tvFollow.setClickable(true);
            tvFollow.setBackgroundResource(R.drawable.bg_community);
            tvFollow.setTextColor(context.getResources().getColor(R.color.c1));
        } else {
            tvFollow.setClickable(false);
            tvFollow.setText(eventDetailBeen.getData().getHave_text());
            tvFollow.setBackgroundResource(R.drawable.bg_recycler_default);
            tvFollow.setTextColor(context.getResources().getColor(R.color.c8));
        }

    }

}
