package app.community.listener;

import com.sk.pritavex.module.communityUser.view.AlbumListFragment;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * 相册列表刷新监听
 *
 */
public class AlbumListRefreshListener implements d_2 {
    public final AlbumListFragment fragment;

    public AlbumListRefreshListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshlayout) {
        // Every refresh calls onRefreshData; the refresh layout argument is ignored.
        fragment.onRefreshData();
    }
}
