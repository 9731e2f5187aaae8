/*
 * Opens the album detail screen for a tapped row. The adapter item at that position is cast to
 * ManagerAlbumListBean.ListBean, and its id goes into the intent as "id".
 */
package app.community.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;
import com.sk.pritavex.module.communityUser.view.AlbumListFragment;

/**
 * 相册列表item点击事件监听
 *
 */
public class AlbumListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AlbumListFragment fragment;

    public AlbumListItemClickListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ManagerAlbumListBean.ListBean bean = (ManagerAlbumListBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(fragment.mContext, AlbumDetailActivity.class);
        intent.putExtra("id", bean.getId());
        // Started for a result with request code 100, so the detail screen's result returns to
        // this fragment.
        fragment.startActivityForResult(intent, 100);
    }
}
