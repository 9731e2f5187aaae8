/*
 * Opens the member screen for a circle when its new-member marker is tapped in the management
 * list, using the tapped row's id.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;
import com.sk.pritavex.module.communityUser.view.CommunityQyActivity;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

public class ManagerQZListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ManagetQZListActivity activity;

    public ManagerQZListChildClickListener(ManagetQZListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views registered on the adapter are ignored here.
        if (view.getId() == R.id.tvNewQy) {
            ManagerQZListBean.ListBean item = (ManagerQZListBean.ListBean) adapter.getItem(position);
            // The literal 2 is passed as CommunityQyActivity's first argument along with the
            // circle id. It must agree with what that screen expects.
            CommunityQyActivity.start(activity.mContext, 2, item.getId());
        }
    }
}
