/*
 * Passes the list from MinePresenter.loadBangDan, which calls listRankings, to the MineView's
 * getBangDan after super.onNext. An empty list is forwarded unchanged.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.BangDan;

import java.util.List;

public class BangDanObserver extends ErrorHandlingObserver<List<BangDan>> {

    public final MinePresenter presenter;

    public BangDanObserver(MinePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(List<BangDan> bangDans) {
        super.onNext(bangDans);
        MinePresenter.viewOf(presenter).getBangDan(bangDans);

    }

}
