/*
 * Receives a page requested by QyPresenter.loadMore and hands the list to showMoreData on the
 * view, after the base class has handled the response.
 */
package app.home.presenter;

import com.sk.pritavex.module.interaction.model.QyBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class QyMoreSubscriber extends ErrorHandlingObserver<List<QyBean>> {

    public final QyPresenter owner;

    public QyMoreSubscriber(QyPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<QyBean> lists) {
        super.onNext(lists);
        QyPresenter.getView(owner).showMoreData(lists);
    }
}
