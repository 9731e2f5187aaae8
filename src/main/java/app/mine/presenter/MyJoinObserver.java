/*
 * Receives a page of MyJoin records from MyJoinPresenter.loadJoinList, merges it through
 * appendJoinPage using its stored page number, then gives the whole joinList to the attached
 * JoinView.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.JoinView;
import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

public class MyJoinObserver extends ErrorHandlingObserver<List<MyJoin>> {

    public final MyJoinPresenter presenter;
    public final int page;

    public MyJoinObserver(MyJoinPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(List<MyJoin> value) {
        super.onNext(value);
        presenter.appendJoinPage(page, value);
        ((JoinView)presenter.attachedView()).getMyJoin(presenter.joinList);
    }
}
