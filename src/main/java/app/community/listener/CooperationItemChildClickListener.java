package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.CooperationListActivity;

/**
 * A tap on a row's delete icon (shown only in edit mode) takes that partner out of the list; the
 * remaining ids are sent when the edit is saved.
 */
public class CooperationItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CooperationListActivity activity;

    public CooperationItemChildClickListener(CooperationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            activity.mAdapter.remove(position);
        }
    }
}
