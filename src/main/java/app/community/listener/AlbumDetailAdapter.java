/*
 * Adapter for an album detail list that shows each image bean in a cell and overlays a play icon
 * when the owning activity holds a video URL. It reads the activity's videoUrl on every bind, so
 * cells rebound after that field changes pick up the new state.
 */
package app.community.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumDetailBean;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;

import app.common.cache.ImageLoader;

public class AlbumDetailAdapter extends BaseQuickAdapter<ManagerAlbumDetailBean.ImagesBean, BaseViewHolder> {
    public final AlbumDetailActivity activity;

    public AlbumDetailAdapter(AlbumDetailActivity activity, int item_album_detail) {
        super(item_album_detail);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerAlbumDetailBean.ImagesBean item) {
        // TextUtils.isEmpty treats null and "" alike, so either hides the play icon; any non-empty
        // URL shows it on every cell, not only one.
        if (TextUtils.isEmpty(activity.videoUrl)) {
            helper.getView(R.id.img_play).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.img_play).setVisibility(View.VISIBLE);
        }
        // The image URL comes from each bean's getPic().
        ImageLoader.loadPlaceholderImage(mContext,item.getPic(),(ImageView) helper.getView(R.id.ivImage));
    }

}
