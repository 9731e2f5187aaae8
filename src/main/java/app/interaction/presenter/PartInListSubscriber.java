/*
 * Handles one page of QyPartIn results for PartInPresenter. It merges the page through
 * appendPartIns, using the page number captured at construction.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyPartIn;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.PartInListView;

import java.util.List;

public class PartInListSubscriber extends ErrorHandlingObserver<List<QyPartIn>> {
    private final int page;
    private final PartInPresenter presenter;

    public PartInListSubscriber(PartInPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<QyPartIn> bean) {
        super.onNext(bean);
        // The merge must come before the view call so the view receives the updated list. The view
        // gets the list even when appendPartIns reported an empty page.
        presenter.appendPartIns(page, bean);
        ((PartInListView) presenter.getView()).getPartInDataList(presenter.getPartIns());
    }
}
