/*
 * Routes the task list from MinePresenter.loadRenWu by type. Type 2 forwards the list to getRenWu
 * and then starts loadBangDan. Any other type shows stateEmpty for an empty list and calls
 * getRenWu otherwise.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.RenWu;

import java.util.List;

public class TaskListObserver extends ErrorHandlingObserver<List<RenWu>> {

    public final MinePresenter presenter;
    public final int type;

    public TaskListObserver(MinePresenter presenter, StateView stateView, int type) {
        super(stateView);
        this.presenter = presenter;
        this.type = type;
    }


    @Override
    public void onNext(List<RenWu> renWus) {
        super.onNext(renWus);
        if (type == 2) {
            MinePresenter.viewOf(presenter).getRenWu(renWus);
            presenter.loadBangDan();
        } else {
            if (renWus.size() <= 0)
                MinePresenter.viewOf(presenter).stateEmpty();
            else
                MinePresenter.viewOf(presenter).getRenWu(renWus);
        }
    }


    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // For type 2 the ranking load still starts after a failed task request, so it does not
        // depend on the tasks succeeding.
        if (type == 2)
            presenter.loadBangDan();
    }
}
