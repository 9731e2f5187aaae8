/*
 * Glide target for one prize image on the wheel detail screen. Each loaded bitmap, or a
 * placeholder if loading fails, is appended to the activity's shared imageUrls list in the order
 * the loads finish. When the list reaches the prize count plus activity.size, the activity leaves
 * its loading state and the wheel receives the images.
 */
package app.home.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;

import com.blankj.utilcode.util.ImageUtils;

public class ZhuanPanPrizeImageTarget extends SimpleTarget<Bitmap> {
    private final ZhuanPanDetailActivity activity;
    private final ZhuanPanDetailBean bean;

    public ZhuanPanPrizeImageTarget(ZhuanPanDetailActivity activity, ZhuanPanDetailBean bean) {
        this.activity=activity;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.imageUrls.add(resource);

        // This check runs after every add, so only the load that completes the count sets up the
        // wheel. For example, with 6 prizes and size 2, setup fires on the eighth bitmap.
        if(activity.imageUrls.size() ==bean.getPrizeList().size() +activity.size){
            activity.stateMain();
            activity.rotatePan.setPrizes(activity.tempList.size(),activity.imageUrls,activity.tempList);


        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load still adds an entry, so the count can still reach its target.
        activity.imageUrls.add(ImageUtils.getBitmap(R.mipmap.placeholder));
                if(activity.imageUrls.size() ==bean.getPrizeList().size()+activity.size){
                    activity.stateMain();
            activity.rotatePan.setPrizes(activity.tempList.size(),activity.imageUrls,activity.tempList);

        }
    }
    }
