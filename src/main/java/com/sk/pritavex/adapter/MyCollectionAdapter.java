/*
 * Shows a user's collected items in three layouts: type 1 for events, type 2 for articles and type
 * 3 for dynamic posts. For a dynamic, each bind rebuilds the reply and like views from the
 * detail's reply list, showing one reply or all of them depending on the item's expand flag. It
 * also builds a nested three-column picture grid whose clicks open PreviewViewpagerActivity with
 * the image list and the tapped position. The expand flag is only read here, and taps on more are
 * registered with addOnClickListener so that the hosting screen handles them.
 */
package com.sk.pritavex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.mine.act.PreviewViewpagerActivity;
import com.sk.pritavex.entity.AlbumaBean;
import com.sk.pritavex.entity.CollectListBean;
import com.sk.pritavex.utils.MyUtils;
import com.sk.pritavex.view.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectionAdapter extends BaseMultiItemQuickAdapter<CollectListBean.DataBeanX, BaseViewHolder> {

    public MyCollectionAdapter(List<CollectListBean.DataBeanX> data) {
        // Keys 1, 2 and 3 match the case labels in convert. Any other item type has no layout and
        // no binding.
        super(data);
        addItemType(1, R.layout.item_collect_event);
        addItemType(2, R.layout.item_local_article);
        addItemType(3, R.layout.item_collect_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBeanX item) {
        switch (item.getItemType()) {
            case 1:
                // Event rows show the event name, the community name and the sign-up count, for
                // example "7人报名" when num is 7.
                helper.setText(R.id.tv_content, item.getData().getName()).setText(R.id.group_name, item.getData().getCommunity_name())
                        .setText(R.id.pep_num, item.getData().getNum() + "人报名");
                Glide.with(mContext).load(item.getData().getHead_url()).into((ImageView) helper.getView(R.id.item_bg));

                // The create time comes from the outer collection entry, not from the inner data.
                // The line therefore shows when the item was collected, prefixed with "收藏于", and
                // is followed by the countdown or the closed notice.
                String createTime = item.getCreate_time();
                String applyEndTime = MyUtils.timedate(String.valueOf(item.getData().getApply_end_time()));
                if (MyUtils.compareTwoTime("", applyEndTime)) {
                    String leaveTime = MyUtils.getTimeDifference("", applyEndTime);
                    helper.setText(R.id.tv_time, "收藏于" + MyUtils.getTimeFormatText(createTime) + "   距离结束还有" + leaveTime);
                } else {
                    helper.setText(R.id.tv_time, "收藏于" + MyUtils.getTimeFormatText(createTime) + "   报名已截止");

                }
                break;
            case 2:
                // For articles, the view count in the info line comes from getOrders and the
                // comment count from getComment. Example: orders 8 and comment 2 give the time,
                // then "8人看", then "2评论".
                String tvTime = MyUtils.getTimeFormatText(item.getCreate_time());
                helper.setText(R.id.tv_title, item.getData().getTitle())
                        .setText(R.id.tv_location, item.getData().getCommunity_name()).setText(R.id.tv_info, tvTime + "   " + item.getData().getOrders() +
                        "人看   " + item.getData().getComment() + "评论");
                Glide.with(mContext).load(item.getData().getHead_url()).into((ImageView) helper.getView(R.id.item_bg));

                break;

            case 3:
                // tv_content is filled from getRank here. addOnClickListener on more sends taps to
                // the adapter's child-click listener and does not handle them locally.
                helper.setText(R.id.my_name, item.getData().getDetail().getNickname()).setText(R.id.tv_content,item.getData().getRank())//相应名次
                        .setText(R.id.from_group, item.getData().getDetail().getCommunity_name())
                        .addOnClickListener(R.id.more);
                // A null create time writes blank spacing rather than passing null to the time
                // formatter.
                if(item.getCreate_time()!=null){
                    helper.setText(R.id.tv_time,MyUtils.getTimeFormatText( item.getCreate_time())+"   来自");//发布时间
                }else{
                    helper.setText(R.id.tv_time,"    ");
                }

                Glide.with(mContext).load(item.getData().getDetail().getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.my_head));

                LinearLayout linearLayout = helper.getView(R.id.comment_ryc);
                FlowLayout flowLayout = helper.getView(R.id.flow_ll);
                // Comments and likes are added as new views on every bind. The containers must be
                // emptied first, or views from a previously bound item would pile up in the
                // recycled row.
                linearLayout.removeAllViews();
                flowLayout.removeAllViews();
                // The more button starts hidden. Only the branch with more than one reply can show
                // it.
                helper.setGone(R.id.more, false);
                List<AlbumaBean.DetailBean.ReplyBean> replyBeanList = item.getData().getDetail().getReply();
                List<AlbumaBean.DetailBean.ReplyBean> replyList = new ArrayList<>();
                List<AlbumaBean.DetailBean.ReplyBean> praiseList = new ArrayList<>();

                // A null or empty reply list skips all of this, which leaves both containers empty
                // and more hidden.
                if (replyBeanList != null && replyBeanList.size() > 0) {
                    for (AlbumaBean.DetailBean.ReplyBean data : replyBeanList) {
                        // Entries typed "reply" become comments and entries typed "dig" become
                        // likes, and any other type is dropped. getType must not be null, because
                        // equals is called on it.
                        if (data.getType().equals("reply")) {
                            replyList.add(data);
                        } else if (data.getType().equals("dig")) {
                            praiseList.add(data);
                        }
                    }
                    // With more than one reply, the collapsed state shows only the first reply
                    // with the more button visible. The expanded state lists every reply and hides
                    // more, since nothing remains to reveal.
                    if (replyList.size() > 1) {//显示展开
                        helper.setGone(R.id.more, true);
                        if (item.getData().isExpand()) { //展开
                            helper.setGone(R.id.more, false);
                            for (AlbumaBean.DetailBean.ReplyBean data : replyList) {
                                TextView tv_comment = new TextView(mContext);
                                String name = data.getNickname() + ":";
                                String conetent = data.getContent();
                                // Two spans color the text: the name in blue over [0, nameLong),
                                // and the content in dark grey over [nameLong, nameLong +
                                // contentLong). Example: nickname "ab" gives "ab:" of length 3,
                                // and content "hi" has length 2, so blue covers 0 to 3 and grey
                                // covers 3 to 5.
                                int nameLong = name.length();
                                int contentLong ;
                                if(conetent!=null){
                                    contentLong = conetent.length();
                                }else{
                                    // Null content is replaced by an empty string, so the text has
                                    // no "null" and the grey span has zero length.
                                    conetent="";
                                    contentLong=0;
                                }
                                SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                                style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, nameLong + contentLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                tv_comment.setText(style);
                                linearLayout.addView(tv_comment);
                            }

                        } else { //收起来
                            helper.setGone(R.id.more, true);
                            // The collapsed view builds a single TextView from the first reply
                            // only, with the same name and content coloring.
                            TextView tv_comment = new TextView(mContext);

                            String name = replyList.get(0).getNickname() + ":";
                            String conetent = replyList.get(0).getContent();
                            int nameLong = name.length();
                            int contentLong ;
                            if(conetent!=null){
                                 contentLong = conetent.length();
                            }else{
                                conetent="";
                                contentLong=0;
                            }
                            SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                            style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, nameLong + contentLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tv_comment.setText(style);
                            linearLayout.addView(tv_comment);
                        }
                    } else if (replyList.size() == 1) {//直接显示
                        helper.setGone(R.id.more, false);
                        // Exactly one reply is shown directly, because there is nothing to expand.
                        TextView tv_comment = new TextView(mContext);

                        String name = replyList.get(0).getNickname() + ":";
                        String conetent = replyList.get(0).getContent();
                        int nameLong = name.length();
                        int contentLong ;
                        if(conetent!=null){
                            contentLong = conetent.length();
                        }else{
                            conetent="";
                            contentLong=0;
                        }
                        SpannableStringBuilder style = new SpannableStringBuilder(name + conetent);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#238cf5")), 0, nameLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")), nameLong, nameLong + contentLong, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_comment.setText(style);
                        linearLayout.addView(tv_comment);

                    } else {
                        // This branch is reached when the list has entries but none is a reply,
                        // for example only likes.
                        helper.setGone(R.id.more, false);
                    }
                    if (praiseList.size() > 0) {
                        // Each liker becomes an item_dig view. Earlier names end with a comma and
                        // the last ends with a colon, and then a "赞赏了一下" label follows. Example:
                        // likers a, b and c show as "a,", "b,", "c:" and then the label.
                        for (int i = 0; i < praiseList.size(); i++) {
                            AlbumaBean.DetailBean.ReplyBean data = praiseList.get(i);
                            // Inflating with flowLayout as parent but attachToRoot false gives the
                            // view the parent's layout params. The view is added explicitly on the
                            // next lines.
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

                }

                RecyclerView recyclerView = helper.getView(R.id.grid_view);
                // Each bind creates a new three-column GridLayoutManager and a new PictureAdapter
                // for this item's images.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                List<String> stringList = new ArrayList<>();
                if (item.getData().getImages() != null) {
                    // images is a comma-separated string, and split gives one entry per path. A
                    // null value leaves the grid empty. stringList is a real ArrayList, so the
                    // cast in the click handler succeeds.
                    stringList.addAll(Arrays.asList(item.getData().getImages().split(",")));
                }
                PictureAdapter pictureAdapter = new PictureAdapter(R.layout.item_ablum_picture, stringList);
                recyclerView.setAdapter(pictureAdapter);
                pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, PreviewViewpagerActivity.class);
                        // mContext must be an Activity, or this cast throws ClassCastException.
                        Activity activity = (Activity) mContext;
                        intent.putExtra("pos", position);
                        intent.putStringArrayListExtra("list", (ArrayList<String>) stringList);
                        activity.startActivity(intent);
                    }
                });

                break;
        }
    }
}
