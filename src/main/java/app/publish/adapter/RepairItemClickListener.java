package app.publish.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.publish.adapter.MenjinRepairMoreAdapter;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * A tap on a picture of a repair row opens that row's pictures in the gallery, at the tapped one.
 */
public class RepairItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MenjinRepairMoreAdapter adapter;
    public final MenJinRepairBean item;

    public RepairItemClickListener(MenjinRepairMoreAdapter adapter, MenJinRepairBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter gridAdapter, View view, int position) {
        ArrayList<String> pics = new ArrayList<>(item.getPic());
        Album.gallery(MenjinRepairMoreAdapter.contextOf(adapter))
                .checkedList(pics)
                .currentPosition(position)
                .start();
    }
}
