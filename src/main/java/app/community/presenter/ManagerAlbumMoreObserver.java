/*
 * Handles a following page from ManagerAlbumPresenter.loadMoreManagerAlbum and hands the whole
 * response to showMoreContent, keeping it apart from the first-page showContent path.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumListView;

public class ManagerAlbumMoreObserver extends ErrorHandlingObserver<ManagerAlbumListBean> {

    private final ManagerAlbumPresenter outer;

    public ManagerAlbumMoreObserver(ManagerAlbumPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ManagerAlbumListBean managerAlbumListBean) {
        super.onNext(managerAlbumListBean);
        outer.view.showMoreContent(managerAlbumListBean);
    }
}
