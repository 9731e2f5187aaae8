/*
 * Binds person records into list rows. The nickname goes into tv_name as text, and the head_url
 * image is loaded into the head view and cropped to a circle by Glide's CircleCrop.
 * BaseQuickAdapter invokes convert for each row it binds.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.PepListBean;

import java.util.List;

public class PepAdapter extends BaseQuickAdapter<PepListBean.DataBeanX.DataBean, BaseViewHolder> {




    public PepAdapter(int layoutResId, @Nullable List<PepListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PepListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        // bitmapTransform applies CircleCrop to the decoded bitmap before it is shown in the view.
        Glide.with(mContext)
                .load(item.getHead_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.head));

    }
}
