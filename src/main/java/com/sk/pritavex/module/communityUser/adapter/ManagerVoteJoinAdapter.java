/*
 * Binds SignVoteLast entries for a vote sign-up grid: photo, name with user number, vote count and
 * a payment or review status badge. Each image frame is resized so roughly two cards fit across
 * the screen width, and taps on the vote area are reported through the adapter's child-click
 * listener.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.SignVoteLast;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我要参加
 */
public class ManagerVoteJoinAdapter extends BaseHolderAdapter {
    public ManagerVoteJoinAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items are held as Object, so each one must be a SignVoteLast or this cast throws.
        SignVoteLast voteJoin = (SignVoteLast) item;
        ImageView img_user = helper.getView(R.id.img_user);
        // images_1 holds a path that is appended to a fixed image host to form the full URL.
        ImageLoader.loadRoundedContextImage(helper.itemView.getContext(), "http://img.cdn.example/" + voteJoin.getImages_1(), img_user, 10.0F);
        //名字
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(voteJoin.getRealname() + " " + voteJoin.getUserNo());
        //投票
        helper.getView(R.id.rl_vote);//投票
        helper.getView(R.id.txt_vote);//投一票文字
        TextView txt_vote_num = helper.getView(R.id.txt_vote_num);//票数
        txt_vote_num.setText(voteJoin.getVoteNum() + "票");
        FrameLayout fl_image = helper.getView(R.id.fl_image);//图片frameLayout
        ViewGroup.LayoutParams layoutParams = fl_image.getLayoutParams();
        // Width in px is the screen width divided by 2.2 and truncated, so a 1080 px screen gives
        // 490 px; the height is 130 dp converted to px for the current density.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() / 2.2);
        layoutParams.height = AutoSizeUtils.dp2px(App.getInstance(), 130f);
        fl_image.setLayoutParams(layoutParams);
        //是否已经支付，0：未支付
        TextView txt_status = helper.getView(R.id.txt_status);
        // Unpaid entries always show a red "未付款" badge whatever their status; paid entries show
        // the server's status_text, red for status 0 or 2 and green for any other value, e.g. 1.
        if (voteJoin.getPay_status() == 0) {
            //未支付
            txt_status.setBackgroundResource(R.drawable.bg_color_red_corners_5);
            txt_status.setText("未付款");
        } else {
            if (voteJoin.getStatus() == 0 || voteJoin.getStatus() == 2) {
                txt_status.setBackgroundResource(R.drawable.bg_color_red_corners_5);
            } else {
                txt_status.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            }
            txt_status.setText(voteJoin.getStatus_text());
        }
        //投票按钮事件
        helper.addOnClickListener(R.id.rl_vote);
    }
}
