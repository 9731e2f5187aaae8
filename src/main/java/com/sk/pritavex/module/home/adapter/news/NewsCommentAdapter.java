/*
 * Shows a news item's comments as a vlayout linear section. Position 0 is a title row reading
 * "已评论(count)", and every later position is a comment. Element 0 of the list is therefore only a
 * slot for the header and is never bound, and the comment at index i binds position i. setNewData
 * replaces the list, addComments appends to it, and addComment inserts one comment directly below
 * the header.
 */
package com.sk.pritavex.module.home.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NewsComment;

import app.common.cache.ImageLoader;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public Context context;
    public int layoutId;
    public List<NewsComment.ListBean> comments;
    /**
     * Kept as text and shown as is in the title; setCommentCount does not refresh the view, so a
     * new count appears on the next bind.
     */
    public String commentCount;

    public void setNewData(List<NewsComment.ListBean> dataBeans) {
        comments = dataBeans;
        notifyDataSetChanged();
    }


    public NewsCommentAdapter(Context context, List<NewsComment.ListBean> dataBeans) {
        this(context, R.layout.vlayout_news_recommend_comment, dataBeans);
    }

    public void setCommentCount(String size) {
        commentCount = size;
    }

    /**
     * Appends after the existing items; if the list was null, the first appended comment lands at
     * position 0 and is shown as the title row, not as a comment.
     */
    public void addComments(List<NewsComment.ListBean> dataBeans) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Index 1 puts the newest comment just below the header; a null list first gets a null
     * placeholder for the header slot, while an empty non-null list makes add(1, …) throw
     * IndexOutOfBoundsException.
     */
    public void addComment(NewsComment.ListBean dataBeans) {
        if (comments == null) {
            comments = new ArrayList<>();
            comments.add(null);
        }
        comments.add(1, dataBeans);
        notifyDataSetChanged();
    }


    public NewsCommentAdapter(Context context, int layoutId, List<NewsComment.ListBean> dataBeans) {
        this.context = context;
        this.layoutId = layoutId;
        this.comments = dataBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 4 is the title row and type 5 a comment row; getItemViewType only produces these
        // two, so the null return is not reached through it.
        if (viewType == 4) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_comment_title, viewGroup, false));
        } else if (viewType == 5) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 4) {
            viewHolder.setText(R.id.tvTitle, "已评论(" + commentCount + ")");
        } else if (getItemViewType(i) == 5) {
            // The index is used unchanged because the header consumes list index 0.
            NewsComment.ListBean dataBean = comments.get(i);
            viewHolder.setText(R.id.tv_name, dataBean.getNickname());
            viewHolder.setText(R.id.tvTime, dataBean.getTime_text());
            // Comment content is stored URL-encoded and decoded only for display.
            viewHolder.setText(R.id.tvComment, EncodeUtils.urlDecode(dataBean.getContent()));
            ImageView headImage = viewHolder.getView(R.id.ivHead);
            ImageLoader.loadCircleImage(context, dataBean.getUserPortrait(), headImage);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 4;
        }
        return 5;
    }

    @Override
    public int getItemCount() {
        // The size includes the header slot, and a null list gives no rows, not even the title.
        if (comments == null) {
            return 0;
        } else {
            return comments.size();
        }


    }


}
