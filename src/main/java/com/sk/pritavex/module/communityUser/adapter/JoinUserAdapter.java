/*
 * Lists the users who joined an order, each as one line of text: the nickname followed by the
 * phone number in brackets. The row's image and right-hand text are hidden.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import java.util.List;

public class JoinUserAdapter extends BaseQuickAdapter<MOrderDetailBean.JoinUsersBean, BaseViewHolder> {
    public JoinUserAdapter(int layoutResId, List<MOrderDetailBean.JoinUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MOrderDetailBean.JoinUsersBean item) {
        ImageView img_user = helper.getView(R.id.img_user);
        img_user.setVisibility(View.GONE);
        TextView txt_name = helper.getView(R.id.txt_name);
        // Example: nickname "A" and telnum "5" give "A(5)". A null part prints as the text null.
        txt_name.setText(item.getNickname() + "(" + item.getTelnum() + ")");

        TextView txt_right = helper.getView(R.id.txt_right);
        txt_right.setVisibility(View.GONE);
    }
}
