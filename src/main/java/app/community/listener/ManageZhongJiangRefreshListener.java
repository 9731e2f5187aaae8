/*
 * Connects the pull-to-refresh layout to the prize list fragment, so that a pull or an autoRefresh
 * call makes the fragment reload its data.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.ManageZhongJiangListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ManageZhongJiangRefreshListener implements OnRefreshListener {

    public final ManageZhongJiangListFragment fragment;

    public ManageZhongJiangRefreshListener(ManageZhongJiangListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The refreshLayout argument is not passed on; the fragment's onRefreshData does the reload.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefreshData();
    }

}
