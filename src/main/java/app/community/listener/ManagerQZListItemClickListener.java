/*
 * Opens the detail screen for the tapped circle row and waits for a result. The row's id goes in
 * the intent, and request code 11 lets the list activity tell this return apart from others.
 */
package app.community.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

public class ManagerQZListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ManagetQZListActivity activity;

    public ManagerQZListItemClickListener(ManagetQZListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ManagerQZListBean.ListBean item = (ManagerQZListBean.ListBean) adapter.getItem(position);
        Intent starter = new Intent(activity.mContext, ManagerQZDetailActivity.class);
        // The "ID" key must match the extra name the detail activity reads.
        starter.putExtra("ID", item.getId());
        // When the detail screen finishes, the list activity's onActivityResult receives request
        // code 11.
        activity.startActivityForResult(starter, 11);
    }
}
