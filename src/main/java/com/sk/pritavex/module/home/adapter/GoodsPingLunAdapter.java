/*
 * Binds one reply row of a comment's nested reply list. Each row shows a green prefix label
 * followed by the URL-decoded reply content. The close icon is hidden when `viewType` is 1 and
 * shown otherwise, and `GoodsCommentAdapter` passes its `listType` in as that `viewType`.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.EventDetailBeen.CommentsBean.CommentsListBean.ReplyListBean;


import java.util.List;
import com.blankj.utilcode.util.EncodeUtils;

public class GoodsPingLunAdapter extends BaseHolderAdapter {
    public int viewType;


    public GoodsPingLunAdapter(int layoutResId, List<Object> data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be `ReplyListBean` values, as supplied by `GoodsCommentAdapter`'s reply list.
        ReplyListBean bean = (ReplyListBean) item;
        TextView txt_info = (TextView) helper.getView(R.id.txt_info);

        ImageView img_close = helper.getView(R.id.img_close);

        SpanUtils utils = new SpanUtils();
        utils.append("社群主回复:");
        // The colour applies only to the prefix just appended, so the reply text keeps the default
        // colour.
        utils.setForegroundColor(helper.itemView.getContext().getResources().getColor(R.color.colorGreen));
        utils.append(EncodeUtils.urlDecode(bean.getContent()));
        SpannableStringBuilder s1 = utils.create();

        txt_info.setText(s1);

        // For list types 2 and 3 the close icon is visible, and in type 2 the parent wires row
        // taps to delete.
        if (viewType == 1) {
            img_close.setVisibility(View.GONE);
        } else {
            img_close.setVisibility(View.VISIBLE);
        }

    }

}
