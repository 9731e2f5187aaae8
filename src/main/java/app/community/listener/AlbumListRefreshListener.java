/*
 * Forwards a pull-to-refresh on the album list to the fragment's onRefreshData. The refresh layout
 * passed in is not used.
 */
package app.community.listener;

import com.sk.pritavex.module.communityUser.view.AlbumListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 相册列表刷新监听
 *
 */
public class AlbumListRefreshListener implements OnRefreshListener {
    public final AlbumListFragment fragment;

    public AlbumListRefreshListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.onRefreshData();
    }
}
