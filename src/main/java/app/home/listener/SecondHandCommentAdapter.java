/*
 * Fills one comment row per call from a Comment.ListBean. The adapter library calls convert for
 * each row it binds and reuses holders, so every view is set again on each call and no value is
 * left over from the row the holder showed before.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.Comment;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.EncodeUtils;

/**
 * Binds one comment row of the second-hand detail: author, time, community, avatar and text.
 */
public class SecondHandCommentAdapter extends BaseQuickAdapter<Comment.ListBean, BaseViewHolder> {

    public final SecondHandDetailActivity activity;

    public SecondHandCommentAdapter(SecondHandDetailActivity activity, int layoutResId)

    {

        // Only the row layout is given here, so the adapter starts with no rows until data is
        // supplied later.
        super(layoutResId);

        this.activity = activity;

    }



    @Override

    public void convert(BaseViewHolder helper, Comment.ListBean item) {

        helper.setText(R.id.tv_name, item.getNickname());

        helper.setText(R.id.tvTime, item.getTime_text());

        helper.setText(R.id.tvCommunityName, item.getCommunityName());

        // The content is held Base64-encoded and is decoded before display.
        helper.setText(R.id.tvComment, EncodeUtils.urlDecode(item.getContent()));

        // The avatar is cropped to a full circle, not given rounded corners.
        ImageLoader.loadCircleImage(mContext, item.getUserPortrait(), (ImageView) helper.getView(R.id.ivHead));

    }

}
