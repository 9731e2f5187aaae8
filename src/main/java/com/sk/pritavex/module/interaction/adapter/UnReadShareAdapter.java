package com.sk.pritavex.module.interaction.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Activity rows built from raw JSON objects, one per like or comment.
 */
public class UnReadShareAdapter extends BaseHolderAdapter {
    public UnReadShareAdapter(int layoutResId, List<Object> datas) {
        super(layoutResId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be JSONObject instances, or the cast throws.
        JSONObject data = (JSONObject) item;
        ImageView img_user = helper.getView(R.id.img_user);
        ImageView img_content = helper.getView(R.id.img_content);
        ImageView img_like = helper.getView(R.id.img_like);
        // optString falls back to "" for missing keys, so absent fields show as blank rather than
        // throwing.
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.optString("portraitUrl", ""), img_user, 10.0F);
        // The post picture uses the same rounded loader and radius as the avatar.
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.optString("pic", ""), img_content, 10.0F);

        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_time = helper.getView(R.id.txt_time);
        TextView txt_content = helper.getView(R.id.txt_content);
        txt_name.setText(data.optString("nickname", ""));
        txt_time.setText(data.optString("time", ""));
        // Only action "like" shows the like image. Any other or missing action shows the content
        // text instead.
        if (data.optString("action", "").equals("like")) {

            img_like.setVisibility(View.VISIBLE);
            txt_content.setVisibility(View.GONE);
        } else {
            img_like.setVisibility(View.GONE);
            txt_content.setVisibility(View.VISIBLE);
            txt_content.setText(EncodeUtils.urlDecode(data.optString("content", "")));
        }

        // Avatar and name taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.img_user);
        helper.addOnClickListener(R.id.txt_name);
    }
}
