/*
 * Builds the promotion page from TaskRankItem rows of three view types. Type 1 is a task row with
 * an invite button, type 3 a community row with a login button, and type 2 a ranking list built
 * into a nested RecyclerView. Each item's type picks its layout through addItemType, and convert
 * branches on the holder's view type. Button taps are registered as child clicks for the owner's
 * child-click listener.
 */
package com.sk.pritavex.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.RenWu;

import app.mine.entity.TaskRankItem;

import java.util.ArrayList;
import java.util.List;

public class TuiGuangAdapter extends BaseMultiItemQuickAdapter<TaskRankItem, BaseViewHolder> {


    public TuiGuangAdapter(List<TaskRankItem> data) {
        super(data);
        // Each item's reported view type maps to one of these layouts. An item reporting an
        // unregistered type has no layout here.
        addItemType(1, R.layout.item_renwu);
        addItemType(2, R.layout.item_recycler);
        addItemType(3, R.layout.item_renwu_community);
    }


    @Override
    public void convert(BaseViewHolder helper, TaskRankItem item) {


        // Binds like RenWuAdapter, except the button label is set to "邀请".
        if (helper.getItemViewType() == 1) {
            RenWu renWu = item.getRenWu();

            TextView txt_tab_name = helper.getView(R.id.txt_tab_name);
            TextView txt_tab_value = helper.getView(R.id.txt_tab_value);
            TextView txt_tab_info = helper.getView(R.id.txt_tab_info);
            TextView txt_result = helper.getView(R.id.txt_result);
            Button btn_send = helper.getView(R.id.btn_send);
            btn_send.setText("邀请");


            txt_tab_name.setText(renWu.getTitle());
            txt_tab_value.setText(renWu.getRewardJf_text());
            txt_tab_info.setText(renWu.getDescri());
            txt_result.setText(renWu.getRewardJf_text());
            helper.addOnClickListener(R.id.btn_send);

            if (renWu.getIsJoin() == 1) {
                btn_send.setVisibility(View.GONE);
                txt_result.setVisibility(View.VISIBLE);
            } else {
                btn_send.setVisibility(View.VISIBLE);
                txt_result.setVisibility(View.GONE);
            }


            helper.addOnClickListener(R.id.btn_send);

        } else if (helper.getItemViewType() == 3) {
            helper.addOnClickListener(R.id.btn_login);
        }else{
            List<BangDan> bangDanList=new ArrayList<>();
            bangDanList.add(new BangDan("排名","用户昵称","成功邀请数","奖金总数"));
            bangDanList.addAll(item.getBangDans());
            RecyclerView recycler_view = helper.getView(R.id.recycler_view);
            // The nested list is made non-focusable, so it does not take focus from the outer
            // list.
            recycler_view.setFocusable(false);
            recycler_view.setFocusableInTouchMode(false);
            // A new BangDanAdapter and header view are created on each bind, so a rebind replaces
            // the nested adapter instead of updating it.
            BangDanAdapter adapter = new BangDanAdapter(R.layout.item_bangdan,bangDanList);
            View view = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.head_view_bangdan, recycler_view, false);
            adapter.addHeaderView(view);
            recycler_view.setAdapter(adapter);
        }

    }
}
