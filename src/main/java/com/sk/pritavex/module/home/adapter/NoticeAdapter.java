/*
 * Shows a notice bar with a heading, a scrolling marquee of notice titles and a more link, built
 * on BaseDelegateAdapter with a LinearLayoutHelper. Each bind rebuilds the marquee text from
 * notices, cutting each title with AppUtils.ellipsize at 11. It then wires the marquee and the
 * more link to listeners built from this adapter. noticeType picks between the two headings.
 */
package com.sk.pritavex.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sunfusheng.marqueeview.MarqueeView;

import app.common.util.AppUtils;
import app.home.listener.NoticeMarqueeClickListener;
import app.home.listener.NoticeMoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseDelegateAdapter {

    public List<NoticeData> notices;
    public Context context3;
    /**
     * Starts at -1; any value of 0 or less gives the first heading and any positive value gives
     * the second.
     */
    public int noticeType = -1;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public NoticeAdapter(Context context, List<NoticeData> notices) {
        super(context, new LinearLayoutHelper(), R.layout.vlayout_notice, 1, 3);
        this.notices = notices == null ? new ArrayList<NoticeData>() : notices;
        this.context3 = context;
    }


    @Override
    public BaseDelegateAdapter setData(List data) {
        // Stores the given list as is, without the null check the constructor does, so data must
        // not be null or the loop in the next bind throws.
        this.notices = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        String title;
        if (getNoticeType() <= 0) {
            title = "源圈头条";
        } else {
            title = "社群公告";
        }
        holder.setText(R.id.tvTitle, title);
        List<String> infos = new ArrayList<>();
        for (NoticeData notice : notices) {
            infos.add(AppUtils.ellipsize(notice.getTitle(), 11));
        }

        // With no notices the bind stops here, so the marquee is not filled and neither click
        // listener is set; 更多公告 is then not shown.
        holder.getView(R.id.notice_more).setVisibility(infos.isEmpty() ? View.GONE : View.VISIBLE);
        if (infos.size() <= 0) {
            return;
        }

        MarqueeView marqueeView = holder.getView(R.id.marqueeView1);
        // One title goes through startWithText and two or more go through startWithList; the empty
        // case has already returned above.
        if (infos.size() == 1) {
            marqueeView.startWithText(AppUtils.ellipsize(infos.get(0), 11));
        } else if (infos.size() > 1) {
            marqueeView.startWithList(infos);
        }

        // 消息点击事件
        marqueeView.setOnItemClickListener(new NoticeMarqueeClickListener(this));

        // 更多消息
        holder.getView(R.id.notice_more).setOnClickListener(new NoticeMoreClickListener(this));

    }

}
