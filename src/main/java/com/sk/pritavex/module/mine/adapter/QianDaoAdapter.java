/*
 * Binds one sign-in day per row: the day title, the points for that day, and a background showing
 * whether that day has been signed.
 */
package com.sk.pritavex.module.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.mine.model.QianDao;

import java.util.List;

/**
 * 签到适配器
 */
public class QianDaoAdapter extends BaseQuickAdapter<QianDao.DayListBean,BaseViewHolder> {


    public QianDaoAdapter(int layoutResId, List<QianDao.DayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QianDao.DayListBean item) {

        TextView txtQinDao = helper.getView(R.id.txt_bg_qiandao);
        TextView txtDay = helper.getView(R.id.txt_day);
        txtDay.setText(item.getTitle());
        // Concatenating with an empty string turns the points value into a String, so setText
        // treats it as text.
        txtQinDao.setText(""+item.getJf());
        // Both branches set the background, so a recycled row never keeps another day's signed
        // state.
        if (item.isQianDao()){
            txtQinDao.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_ovl_green));
        }else{
            txtQinDao.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_ovl_838b8b));

        }
    }
}
