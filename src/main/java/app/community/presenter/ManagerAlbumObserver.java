/*
 * Handles the first page from ManagerAlbumPresenter.loadManagerAlbum and hands the whole response
 * to the view's showContent after the base class processes it.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumListView;

public class ManagerAlbumObserver extends ErrorHandlingObserver<ManagerAlbumListBean> {

    private final ManagerAlbumPresenter outer;

    public ManagerAlbumObserver(ManagerAlbumPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ManagerAlbumListBean managerAlbumListBean) {
        super.onNext(managerAlbumListBean);
        outer.view.showContent(managerAlbumListBean);
    }


}
