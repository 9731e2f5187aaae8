/*
 * Shows the first page from SecondHandListPresenter.loadList through the view's showContent once
 * the base observer's onNext has run; SecondHandMoreListObserver handles the pages after it.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandListView;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

public class SecondHandListObserver extends ErrorHandlingObserver<ManagerSecondHandListBean> {
    public final SecondHandListPresenter presenter;

    public SecondHandListObserver(SecondHandListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandListBean albumListBean) {
        super.onNext(albumListBean);

        ((SecondHandListView) SecondHandListPresenter.viewForList(presenter)).showContent(albumListBean);
    }

}
