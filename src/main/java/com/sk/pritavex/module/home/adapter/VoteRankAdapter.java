/*
 * Binds ranking rows with a rounded avatar, a rank badge, the entrant's number and name, and the
 * vote count.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.VoteRank;

import app.common.cache.ImageLoader;

import java.util.List;

public class VoteRankAdapter extends BaseHolderAdapter {


    public VoteRankAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        VoteRank voteJoin = (VoteRank) item;

        ImageView img_user = helper.getView(R.id.img_user);
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), voteJoin.getUrl(), img_user, 10.0F);

        TextView txt_rank = helper.getView(R.id.txt_rank);
        // Ranks up to 3 (and any rank of zero or below) get the green badge with white text. Both
        // colours are set in each branch, so a recycled row drops its previous style.
        if (voteJoin.getRank() <= 3) {
            txt_rank.setBackgroundColor(Color.parseColor("#209020"));
            txt_rank.setTextColor(Color.WHITE);
        } else {
            txt_rank.setTextColor(Color.parseColor("#111111"));
            txt_rank.setBackgroundColor(Color.WHITE);
        }
        // Appending "" turns the int rank into a String, so the CharSequence setText is used
        // rather than the overload that expects a resource id.
        txt_rank.setText(voteJoin.getRank() + "");

        TextView txt_no = helper.getView(R.id.txt_no);
        txt_no.setText(voteJoin.getNo());

        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(voteJoin.getName());

        TextView txt_vote_num = helper.getView(R.id.txt_vote_num);
        // The vote count is concatenated with the unit "票" into a String for display.
        txt_vote_num.setText(voteJoin.getVoteNum() + "票");

    }
}
