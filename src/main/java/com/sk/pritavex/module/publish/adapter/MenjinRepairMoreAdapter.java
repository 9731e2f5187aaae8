/*
 * Shows repair records with their content and time, and nests a grid of pictures inside each row
 * when the record has any. Each such row gets its own MenjinRepairGridAdapter over the record's
 * picture list. Taps in that grid go to a listener that receives this adapter and the record.
 */
package com.sk.pritavex.module.publish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.publish.adapter.RepairItemClickListener;

import java.util.List;

public class MenjinRepairMoreAdapter extends BaseQuickAdapter<MenJinRepairBean, BaseViewHolder> {
    // Gives the item click listener access to the adapter's context
    public static Context contextOf(MenjinRepairMoreAdapter adapter) {
        return adapter.mContext;
    }

    public MenjinRepairMoreAdapter(List<MenJinRepairBean> data) {
        super(R.layout.item_menjin_repair_more, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenJinRepairBean item) {
        TextView txt_content = helper.getView(R.id.txt_content);
        RecyclerView recycler_item = helper.getView(R.id.recycler_item);
        TextView txt_time = helper.getView(R.id.txt_time);
        txt_content.setText(item.getContent());
        txt_time.setText(item.getCreateTime());
        // A null or empty picture list hides the nested grid with GONE, so a recycled row shows
        // none of the previous record's pictures.
        if (item.getPic() != null && item.getPic().size() != 0) {
            recycler_item.setVisibility(View.VISIBLE);
            MenjinRepairGridAdapter menjinRepairGridAdapter = new MenjinRepairGridAdapter(item.getPic());
            recycler_item.setAdapter(menjinRepairGridAdapter);
            menjinRepairGridAdapter.setOnItemClickListener(new RepairItemClickListener(this, item));
        } else {
            recycler_item.setVisibility(View.GONE);
        }
    }
}
