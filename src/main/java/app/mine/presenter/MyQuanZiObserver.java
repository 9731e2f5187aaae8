/*
 * Handles the unpaged MyQuanZi list from MyQuanZiPresenter.loadMyQuanZi. An empty list switches
 * the attached QuanZiView to its empty state; otherwise the list is passed on unchanged.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.QuanZiView;
import com.sk.pritavex.module.mine.model.MyQuanZi;

import java.util.List;

public class MyQuanZiObserver extends ErrorHandlingObserver<List<MyQuanZi>> {

    public final MyQuanZiPresenter presenter;

    public MyQuanZiObserver(MyQuanZiPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(List<MyQuanZi> service) {
        super.onNext(service);
        // Nothing is accumulated here, so each response fully decides what the view shows.
        if (service.size() == 0) {
            ((QuanZiView)presenter.attachedView()).stateEmpty();
        } else {
            ((QuanZiView)presenter.attachedView()).getMyQuanZi(service);
        }
    }
}
