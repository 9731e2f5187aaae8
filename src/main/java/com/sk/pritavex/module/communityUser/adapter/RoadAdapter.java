/*
 * Binds Road address results as selectable rows, each with a title, the address plus its snippet,
 * and a checkbox.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.Road;

import java.util.List;

public class RoadAdapter extends BaseHolderAdapter {
    public RoadAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        //地址
        Road road = (Road) item;
        TextView txtSub = helper.getView(R.id.txt_sub_name);
        // The address and the snippet are joined with no separator between them.
        txtSub.setText(road.getAddress() + road.getSnippet());
        //名字
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(road.getTitle());
        CheckBox cb_item = helper.getView(R.id.cb_item);
        // Each bind resets the box from isSelect(), so the child-click handler must update the
        // Road's flag, or a toggle is lost when the row is recycled.
        cb_item.setChecked(road.isSelect());
        helper.addOnClickListener(R.id.cb_item);

    }
}
