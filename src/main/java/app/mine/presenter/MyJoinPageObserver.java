/*
 * Does the same merge-then-display work as MyJoinObserver but is attached to the listMyJoinsB
 * request made by loadJoinListAlt; both observers write into the same joinList.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.JoinView;
import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

public class MyJoinPageObserver extends ErrorHandlingObserver<List<MyJoin>> {

    public final MyJoinPresenter presenter;
    public final int page;

    public MyJoinPageObserver(MyJoinPresenter presenter, StateView view, int page) {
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
