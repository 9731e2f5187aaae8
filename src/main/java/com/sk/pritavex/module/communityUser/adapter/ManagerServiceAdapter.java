/*
 * Binds customer-service chat log entries into a list with two layouts. Each ChatLogItem's view
 * type picks either the sent layout (1) or the received layout (2). convert first reads the inner
 * ChatLogBean and fills the timestamp and image views that both layouts share. It then fills the
 * side-specific text, avatar and content. Sent rows take their avatar from the logged-in user held
 * by App, received rows from the log entry itself, and image taps go to the adapter's child-click
 * listener.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.widget.EaseImageView;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;

import app.common.cache.ImageLoader;
import app.chat.ChatLogItem;

import java.util.List;

/**
 * 客服处理
 */
public class ManagerServiceAdapter extends BaseMultiItemQuickAdapter<ChatLogItem, BaseViewHolder> {

    public ManagerServiceAdapter(List<ChatLogItem> data) {
        super(data);
        // These type numbers must match the item type each ChatLogItem reports; a row of any other
        // type gets only the timestamp and image click from convert.
        addItemType(1, R.layout.manager_row_sent_message);
        addItemType(2, R.layout.manager_row_received_message);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatLogItem item) {
        ManagerServiceBean.ChatLogBean logBean = item.getChatLog();
        //时间
        TextView timestamp = (TextView) helper.getView(R.id.timestamp);
        timestamp.setText(logBean.getCreateTime());
        // Looked up before the branch on view type, so both layouts must define img_pic and
        // timestamp.
        ImageView img_pic = (ImageView) helper.getView(R.id.img_pic);
        helper.addOnClickListener(R.id.img_pic);
        if (helper.getItemViewType() == 1) {
            helper.getView(R.id.bubble);
            TextView tv_chatcontent = (TextView) helper.getView(R.id.tv_chatcontent);
            EaseImageView iv_userhead = (EaseImageView) helper.getView(R.id.iv_userhead);
            ProgressBar progress_bar = (ProgressBar) helper.getView(R.id.progress_bar);
            // Sent rows never show a sending spinner; it is hidden again on every bind.
            progress_bar.setVisibility(View.GONE);

            tv_chatcontent.setText(logBean.getContent());

            ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), App.getInstance().getLoginInfo().getPortraitUrl(), iv_userhead, 10.0F);


            // Only a cate of exactly "text" shows the text bubble; any other category treats
            // content as an image URL, e.g. cate "image" hides the text view and loads content
            // into img_pic. Both visibilities are set each time because recycled views keep the
            // previous row's state.
            if (logBean.getCate().equals("text")) {
                tv_chatcontent.setVisibility(View.VISIBLE);
                img_pic.setVisibility(View.GONE);
            } else {
                tv_chatcontent.setVisibility(View.GONE);
                img_pic.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapNoOptions(helper.itemView.getContext(), logBean.getContent(), img_pic);
            }

        } else if (helper.getItemViewType() == 2) {
            helper.getView(R.id.bubble);
            TextView tv_chatcontent = (TextView) helper.getView(R.id.tv_chatcontent);
            EaseImageView iv_userhead = (EaseImageView) helper.getView(R.id.iv_userhead);
            tv_chatcontent.setText(logBean.getContent());

            // Received rows use the avatar carried by the log entry rather than the logged-in
            // user's portrait.
            ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), logBean.getServiceImg(), iv_userhead, 10.0F);

            if (logBean.getCate().equals("text")) {
                tv_chatcontent.setVisibility(View.VISIBLE);
                img_pic.setVisibility(View.GONE);
            } else {
                tv_chatcontent.setVisibility(View.GONE);
                img_pic.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapNoOptions(helper.itemView.getContext(), logBean.getContent(), img_pic);
            }

        }
    }


}
