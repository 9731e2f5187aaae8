/*
 * Opens the detail screen for a tapped notice. The adapter item at the tapped position is wrapped
 * by ManagerNoticeDetailFragment.newInstance and started from the list fragment for a result.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;
import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;

public class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ManagerNoticesListFragment fragment;

    public NoticeItemClickListener(ManagerNoticesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ManagerNoticeListBean.ListBean items and throws
        // ClassCastException otherwise.
        ManagerNoticeListBean.ListBean item = (ManagerNoticeListBean.ListBean) adapter.getItem(position);
        // The result comes back tagged with request code 100.
        fragment.startForResult(ManagerNoticeDetailFragment.newInstance(item),100);
    }
}
