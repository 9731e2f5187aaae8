/*
 * Binds each album post (AlbumaBean) into a feed row: author name, avatar, rank text, group name,
 * time, like and follow toggles, a comment list, a row of likers and a three-column picture grid.
 * convert runs on every bind of a recycled holder. It first clears the dynamic comment and liker
 * containers, then rebuilds them from the item's reply list, which it splits by type into replies
 * and likes. Taps on the action buttons are registered as child clicks for the owning screen to
 * handle, while a tap on a picture opens PreviewViewpagerActivity at that picture.
 */
package com.sk.pritavex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.mine.act.PreviewViewpagerActivity;
import com.sk.pritavex.entity.AlbumaBean;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AblumListAdapter extends BaseQuickAdapter<AlbumaBean, BaseViewHolder> {

    public AblumListAdapter(int layoutResId, @Nullable List<AlbumaBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumaBean item) {
        // Each id passed to addOnClickListener is routed to the adapter's item-child click
        // listener, so the hosting screen, not this adapter, decides what comment, like, follow,
        // more and delete do.
        helper.setText(R.id.my_name, item.getDetail().getNickname())
                .setText(R.id.tv_content, item.getRank())
                .setText(R.id.from_group, item.getDetail().getCommunity_name())
                .addOnClickListener(R.id.comment)
                .addOnClickListener(R.id.add_praise)
                .addOnClickListener(R.id.cancel_praise)
                .addOnClickListener(R.id.add_care)
                .addOnClickListener(R.id.cancel_care)
                .addOnClickListener(R.id.more)
                .addOnClickListener(R.id.tv_delete);
        // A post with no creation time gets blank spaces instead, so the recycled view never keeps
        // the previous row's time.
        if (item.getCreate_time() != null)
            helper.setText(R.id.tv_time, MyUtils.getTimeFormatText(item.getCreate_time()) + "   来自");
        else
            helper.setText(R.id.tv_time, "    ");

        // The delete button shows only when MyUtils.getCode is non-zero and equals the post's
        // user_id; every other case, including 0, hides it. Each branch sets visibility explicitly
        // because holders are reused.
        if (MyUtils.getCode(mContext) == 0) {
            helper.setVisible(R.id.tv_delete, false);

        } else if (MyUtils.getCode(mContext) == item.getUser_id()) {
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setVisible(R.id.tv_delete, false);
        }


        Glide.with(mContext)
                .load(item.getDetail().getHead_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.my_head));


        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.comment_ryc);
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flow_ll);

        // Recycled rows still hold the comment and liker views added for an earlier item; without
        // clearing them first, those views would pile up.
        linearLayout.removeAllViews();
        flowLayout.removeAllViews();
        // is_dig of 1 shows the cancel-like button and hides add-like, and any other value shows
        // the reverse. is_friend below follows the same pattern for the follow buttons.
        if (item.getDetail().getIs_dig() == 1) {
            helper.setVisible(R.id.cancel_praise, true)
                    .setVisible(R.id.add_praise, false);
        } else {
            helper.setVisible(R.id.cancel_praise, false)
                    .setVisible(R.id.add_praise, true);
        }
        if (item.getDetail().getIs_friend() == 1) {
            helper.setVisible(R.id.cancel_care, true)
                    .setVisible(R.id.add_care, false);
        } else {
            helper.setVisible(R.id.cancel_care, false)
                    .setVisible(R.id.add_care, true);
        }
        List<AlbumaBean.DetailBean.ReplyBean> replyBeanList = item.getDetail().getReply();
        // With a null or empty reply list, the final else branch only hides the more button, and
        // both containers stay empty.
        if (replyBeanList != null && replyBeanList.size() > 0) {
            List<AlbumaBean.DetailBean.ReplyBean> replyList = new ArrayList<>();
            List<AlbumaBean.DetailBean.ReplyBean> praiseList = new ArrayList<>();
            // Entries whose type is neither reply nor dig are dropped.
            for (AlbumaBean.DetailBean.ReplyBean data : replyBeanList)
                if (data.getType().equals("reply")) {
                    replyList.add(data);
                } else if (data.getType().equals("dig")) {
                    praiseList.add(data);
                }

            // With more than one reply, the collapsed row shows only the first reply plus the more
            // button, and the expanded row (isExpand true) hides more and lists every reply.
            // setGone(id, true) makes the view visible and false removes it from layout.
            if (replyList.size() > 1) {
                helper.setGone(R.id.more, true);
                if (item.isExpand()) {
                    helper.setGone(R.id.more, false);
                    for (AlbumaBean.DetailBean.ReplyBean data : replyList) {
                        TextView tv_comment = new TextView(mContext);
                        String name = data.getNickname() + ":";
                        String conetent = data.getContent();
                        int nameLong = name.length();
                        int contentLong = 0;
                        // A null content counts as zero length and is replaced, so the
                        // concatenation below does not insert the text null.
                        if (conetent != null) {
                            contentLong = conetent.length();
                        } else {
                            conetent = "";
                        }

                        SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                        // The name span covers [0, nameLong) and the content span [nameLong,
                        // nameLong + contentLong). Example: nickname Ann gives name Ann: of length
                        // 4 and content hi gives length 2, so the spans are [0,4) and [4,6),
                        // exactly the whole string.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, (contentLong + nameLong), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_comment.setText(style);
                        linearLayout.addView(tv_comment);
                    }
                } else {
                    helper.setGone(R.id.more, true);
                    TextView tv_comment = new TextView(mContext);
                    String name = replyList.get(0).getNickname() + ":";
                    String conetent = replyList.get(0).getContent();
                    int nameLong = name.length();
                    int contentLong = 0;
                    if (conetent != null) {
                        contentLong = conetent.length();
                    } else {
                        conetent = "";
                    }

                    SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, (contentLong + nameLong), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_comment.setText(style);
                    linearLayout.addView(tv_comment);
                }
            } else if (replyList.size() == 1) {
                helper.setGone(R.id.more, false);
                TextView tv_comment = new TextView(mContext);
                String name = replyList.get(0).getNickname() + ":";
                String conetent = replyList.get(0).getContent();
                int nameLong = name.length();
                int contentLong = 0;
                if (conetent != null) {
                    contentLong = conetent.length();
                } else {
                    conetent = "";
                }

                SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, (contentLong + nameLong), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_comment.setText(style);
                linearLayout.addView(tv_comment);
            } else {
                helper.setGone(R.id.more, false);
            }


            // Each liker becomes an inflated item_dig label. Every name but the last ends with a
            // comma and the last ends with a colon, e.g. A, B, C: for three likers, and one fixed
            // label in dark text follows them.
            if (praiseList.size() > 0) {
                for (int i = 0; i < praiseList.size(); i++) {
                    AlbumaBean.DetailBean.ReplyBean data = praiseList.get(i);
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_dig, flowLayout, false);
                    if (i == praiseList.size() - 1) {
                        textView.setText(data.getNickname() + ":");
                    } else {
                        textView.setText(data.getNickname() + ",");
                    }
                    flowLayout.addView(textView);
                }
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.parseColor("#101010"));
                textView.setText("赞赏了一下");
                flowLayout.addView(textView);
            }
        } else {
            helper.setGone(R.id.more, false);
        }


        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.grid_view);
        // A new three-column layout manager and PictureAdapter are created on every bind,
        // replacing whatever the recycled grid showed.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final List<String> stringList = item.getImages();

        PictureAdapter adapter = new PictureAdapter(R.layout.item_ablum_picture, stringList);
        recyclerView.setAdapter(adapter);


        // The listener captures this row's image list; the cast requires that list to be an
        // ArrayList and mContext to be an Activity. pos is the tapped index within that list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PreviewViewpagerActivity.class);
                Activity activity = (Activity) mContext;
                intent.putExtra("pos", position);
                intent.putStringArrayListExtra("list", (ArrayList<String>) stringList);

                activity.startActivity(intent);
            }
        });
    }
}
