/*
 * Binds vote-entry rows: an optional picture, the entrant's name and number, a vote button styled
 * by whether a vote was already cast, and the vote count. Taps on the button go to the adapter's
 * child click listener.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.SignVoteLast;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class VoteJoinAdapter extends BaseHolderAdapter {


    public VoteJoinAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a SignVoteLast, or the cast throws.
        SignVoteLast voteJoin = (SignVoteLast) item;
        ImageView img_goods = helper.getView(R.id.img_user);
        // The picture is loaded only when the entry asks for a refresh; otherwise the ImageView is
        // left untouched.
        if (voteJoin.isNeedRefreshImage()) {
            // The first non-empty of the three image fields is appended to the fixed host prefix.
            // Example: images_1 is empty and images_2 is "x.jpg", so prefix plus "x.jpg" is
            // loaded. If all three are empty, nothing is loaded.
            if (!TextUtils.isEmpty(voteJoin.getImages_1())) {
                // The requested size is the screen width divided by 2.2 and truncated. For
                // example, 1080 px gives 490.
                ImageLoader.loadSizedImage(helper.itemView.getContext(), "http://img.community-media.example/" + voteJoin.getImages_1(), img_goods, (int) (ScreenUtils.getScreenWidth() / 2.2));
            } else if (!TextUtils.isEmpty(voteJoin.getImages_2())) {
                ImageLoader.loadSizedImage(helper.itemView.getContext(), "http://img.community-media.example/" + voteJoin.getImages_2(), img_goods, (int) (ScreenUtils.getScreenWidth() / 2.2));
            } else if (!TextUtils.isEmpty(voteJoin.getImages_3())) {
                ImageLoader.loadSizedImage(helper.itemView.getContext(), "http://img.community-media.example/" + voteJoin.getImages_3(), img_goods, (int) (ScreenUtils.getScreenWidth() / 2.2));
            }
        }

        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(voteJoin.getRealname() + " " + voteJoin.getUserNo());
        RelativeLayout rl_vote = helper.getView(R.id.rl_vote);
        TextView txt_vote = helper.getView(R.id.txt_vote);
        // Only the value 1 counts as already voted (grey, "已投票"). Any other value shows the green
        // vote button.
        if (voteJoin.getIsPolls() == 1) {
            rl_vote.setBackgroundResource(R.drawable.bg_color_gray_corners_5);
            txt_vote.setText("已投票");
        } else {
            rl_vote.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txt_vote.setText("投票");
        }
        TextView txt_vote_num = helper.getView(R.id.txt_vote_num);
        txt_vote_num.setText(voteJoin.getVoteNum() + "票");
        // Registered on every bind, so recycled rows keep reporting clicks on the vote button.
        helper.addOnClickListener(R.id.rl_vote);
    }
}
