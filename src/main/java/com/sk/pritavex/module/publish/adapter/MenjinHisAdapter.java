/*
 * Lists call history rows. Each call time is split into a date and a time of day, and the
 * selection checkboxes appear in only one display mode.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.publish.model.MenJinHisBean;

import java.util.List;

public class MenjinHisAdapter extends BaseHolderAdapter {
    // 2 shows the selection checkboxes
    public int mode = 1;

    public MenjinHisAdapter(List<Object> data) {
        super(R.layout.item_menjin_his, data);
    }

    /**
     * Takes effect only on rows bound afterwards, so the caller has to refresh the list for
     * visible rows to change.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MenJinHisBean.DataBean bean = (MenJinHisBean.DataBean) item;
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText("访客呼叫");
        TextView txt_sub = helper.getView(R.id.txt_sub);
        txt_sub.setText(bean.getCallName());
        TextView txt_time = helper.getView(R.id.txt_time);
        // The call time must have at least 12 characters, read as 4, 2 and 2 digits for the date
        // and then 2 and 2 for the time; 123456789012 gives 1234/56/78 here and 90:12 below.
        String time = bean.getCalltime().substring(0,4) + "/" + bean.getCalltime().substring(4,6) + "/" + bean.getCalltime().substring(6,8);
        txt_time.setText(time);
        TextView txt_date = helper.getView(R.id.txt_date);
        String hour = bean.getCalltime().substring(8,10) + ":" + bean.getCalltime().substring(10,12);
        txt_date.setText(hour);
        helper.setGone(R.id.cb, mode == 2);
        CheckBox cb = helper.getView(R.id.cb);
        cb.setChecked(bean.isCheck());
        helper.addOnClickListener(R.id.cb);
    }
}
