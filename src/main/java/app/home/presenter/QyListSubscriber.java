/*
 * Receives the first page from QyPresenter.refresh and passes the list to showData;
 * QyMoreSubscriber gets later pages and calls showMoreData instead.
 */
package app.home.presenter;

import com.sk.pritavex.module.interaction.model.QyBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class QyListSubscriber extends ErrorHandlingObserver<List<QyBean>> {

    public final QyPresenter owner;

    public QyListSubscriber(QyPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<QyBean> lists) {
        super.onNext(lists);
        QyPresenter.getView(owner).showData(lists);
    }
}
