/*
 * Binds grouped circle lists through BaseRecyclerViewAdapterHelper. Header rows use the title
 * layout and show the group name. Data rows of the three circle types share one row layout and
 * differ only in which controls are shown and how the follow button looks. No clicks are handled
 * here: addOnClickListener registers child views so that the host's item-child-click listener
 * receives taps on the circle frame and, for some types, on the follow button. The follow button's
 * text, colour, background and clickability come from the circle's join state.
 */
package com.sk.pritavex.module.home.adapter.circle;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;

import app.common.cache.ImageLoader;

import java.util.List;

public class CircleSectionMultiAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {

    public Context mContext;

    public CircleSectionMultiAdapter(Context mContext, List data) {
        // The layout passed to super is the section header layout, and each addItemType maps a
        // data item type to its row layout; all three types use the same row layout.
        super(R.layout.vlayout_title, data);
        addItemType(SectionMultipleItem.GUAN_FANG, R.layout.item_circle);
        addItemType(SectionMultipleItem.XING_QV, R.layout.item_circle);
        //添加个人的布局
        addItemType(SectionMultipleItem.GE_REN, R.layout.item_circle);

        this.mContext = mContext;
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultipleItem item) {
        // The header text comes from the title given to SectionMultipleItem's header constructor.
        helper.setText(R.id.tvTitle, item.header);
        // The "更多" button gets text and a click registration but is hidden, as is the progress
        // view, so headers show only the title.
        helper.setText(R.id.tvRefresh, "更多");
        helper.setVisible(R.id.tvRefresh, false);
        helper.setVisible(R.id.pgRefresh, false);
        helper.addOnClickListener(R.id.tvRefresh);
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultipleItem item) {
        //只需要给圈子添加点击事件，和加入关注按钮
        helper.addOnClickListener(R.id.flCircle);

        // Branches on the type returned by SectionMultipleItem.getItemType; any other type gets
        // only the circle-frame click registration.
        switch (helper.getItemViewType()) {
            case SectionMultipleItem.GUAN_FANG:
                helper.setText(R.id.tvTitle, item.getCircleItemBeen().getCircleName());
                // The orders value is shown inside the label, so an orders value of 25 gives
                // "群人数（25)".
                helper.setText(R.id.tvPersonCount, "群人数（" + item.getCircleItemBeen().getOrders() + ")");
                ImageLoader.loadPlaceholderImage(mContext, item.getCircleItemBeen().getCircleImage(), helper.getView(R.id.ivHead));
                // A NotRead of 1 hides the last-comment row; a NotRead of 0 shows "nickname:
                // message" only when both parts are non-empty; any other value leaves the row's
                // visibility as the view already had it.
                if (item.getCircleItemBeen().getNotRead() == 1) {
                    //未读消息
                    helper.setVisible(R.id.llLastComment, false);
                } else if (item.getCircleItemBeen().getNotRead() == 0) {
                    //已读消息
                    if (!TextUtils.isEmpty(item.getCircleItemBeen().getLastMsg())
                            && !TextUtils.isEmpty(item.getCircleItemBeen().getLastNickname())) {

                        helper.setVisible(R.id.llLastComment, true);
                        helper.setText(R.id.tvComment, item.getCircleItemBeen().getLastNickname()
                                + ": " + item.getCircleItemBeen().getLastMsg());
                    } else {
                        helper.setVisible(R.id.llLastComment, false);
                    }
                }

                // Official circles never show the follow button.
                helper.setGone(R.id.tvAddFollow, false);
                break;
            case SectionMultipleItem.XING_QV:
                helper.setText(R.id.tvTitle, item.getCircleItemBeen().getCircleName());
                helper.setText(R.id.tvPersonCount, "群人数（" + item.getCircleItemBeen().getOrders() + ")");
                ImageLoader.loadPlaceholderImage(mContext, item.getCircleItemBeen().getCircleImage(), helper.getView(R.id.ivHead));
                //0=加入 1=已加入 2=审核中
                helper.setGone(R.id.tvAddFollow, true);
                if (item.getCircleItemBeen().getIsJoin() == 1) {
                    //已经是会员的不能在加入
                    helper.setText(R.id.tvAddFollow, "已关注");
                    helper.getView(R.id.tvAddFollow).setClickable(true);
                    helper.setTextColor(R.id.tvAddFollow, mContext.getResources().getColor(R.color.colorTitleCommunityListDefault));
                    helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_recycler_default);
                    // This overrides the earlier setClickable(true), so a joined circle's button
                    // ends up not clickable.
                    helper.getView(R.id.tvAddFollow).setClickable(false);
                } else if (item.getCircleItemBeen().getIsJoin() == 0) {
                    //未加入
                    helper.setText(R.id.tvAddFollow, "+ 关注");
                    helper.getView(R.id.tvAddFollow).setClickable(true);
                    helper.setTextColor(R.id.tvAddFollow, mContext.getResources().getColor(R.color.colorGreen));
                    helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_community);
                    // Only the not-joined state registers the follow button with the child-click
                    // callback.
                    helper.addOnClickListener(R.id.tvAddFollow);
                    helper.getView(R.id.tvAddFollow).setClickable(true);
                } else if (item.getCircleItemBeen().getIsJoin() == 2) {
                    helper.setText(R.id.tvAddFollow, "审核中");
                    helper.setTextColor(R.id.tvAddFollow, mContext.getResources().getColor(R.color.colorTitleCommunityListDefault));
                    helper.setBackgroundRes(R.id.tvAddFollow, R.drawable.bg_recycler_default);
                    helper.getView(R.id.tvAddFollow).setClickable(false);
                }
                // Interest circles hide the badge frame and use the comment field for the circle's
                // introduction, not for the last message.
                helper.setGone(R.id.flBradge, false);
                helper.setText(R.id.tvComment, item.getCircleItemBeen().getCircleIntroduce());
                break;
            case SectionMultipleItem.GE_REN:
                helper.setText(R.id.tvTitle, item.getCircleItemBeen().getCircleName());
                helper.setText(R.id.tvPersonCount, "群人数（" + item.getCircleItemBeen().getOrders() + ")");
                ImageLoader.loadPlaceholderImage(mContext, item.getCircleItemBeen().getCircleImage(), helper.getView(R.id.ivHead));
                // Personal circles hide both the follow button and the badge, even though the
                // button is still registered for clicks below.
                helper.setGone(R.id.tvAddFollow, false);
                helper.setGone(R.id.flBradge, false);
                helper.addOnClickListener(R.id.tvAddFollow);
                helper.setText(R.id.tvComment, item.getCircleItemBeen().getCircleIntroduce());
                break;
            default:
                break;
        }
    }
}
