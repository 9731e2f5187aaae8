/*
 * Shows one task per RenWu row: its title, reward text and description, plus either a send button
 * or a result label depending on whether the task has been joined. Button taps are registered as
 * child clicks, so the owning screen handles them through the adapter's child-click listener.
 */
package com.sk.pritavex.module.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.RenWu;

import java.util.List;

public class RenWuAdapter extends BaseHolderAdapter {

    public RenWuAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        RenWu renWu = (RenWu) item;

        TextView txt_tab_name = helper.getView(R.id.txt_tab_name);
        TextView txt_tab_value = helper.getView(R.id.txt_tab_value);
        TextView txt_tab_info = helper.getView(R.id.txt_tab_info);
        TextView txt_result = helper.getView(R.id.txt_result);
        Button btn_send = helper.getView(R.id.btn_send);


        txt_tab_name.setText(renWu.getTitle());
        txt_tab_value.setText(renWu.getRewardJf_text());
        txt_tab_info.setText(renWu.getDescri());
        // The result label shows the same reward text as the value field; only its visibility
        // differs.
        txt_result.setText(renWu.getRewardJf_text());
        helper.addOnClickListener(R.id.btn_send);

        // isJoin 1 hides the button and shows the result, and any other value does the reverse.
        // Both views are set on every bind because rows are recycled.
        if (renWu.getIsJoin() == 1) {
            btn_send.setVisibility(View.GONE);
            txt_result.setVisibility(View.VISIBLE);
        } else {
            btn_send.setVisibility(View.VISIBLE);
            txt_result.setVisibility(View.GONE);
        }

    }
}
