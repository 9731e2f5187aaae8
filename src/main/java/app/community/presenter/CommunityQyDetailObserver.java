/*
 * Delivers the detail bean loaded by CommunityQyDetailPresenter.loadDetail to the view's
 * showContent, after the base onNext step; by then loadDetail has already put the view in its
 * loading state.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityQyDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QyDetailView;

public class CommunityQyDetailObserver extends ErrorHandlingObserver<CommunityQyDetailBean> {

    public final CommunityQyDetailPresenter presenter;

    public CommunityQyDetailObserver(CommunityQyDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(CommunityQyDetailBean detailBean) {
        // The accessor returns a StateView, so the view is cast back to QyDetailView before
        // showContent.
        super.onNext(detailBean);
        ((QyDetailView) CommunityQyDetailPresenter.qyDetailViewOf(presenter)).showContent(detailBean);
    }
}
