/*
 * Turns a MyJiangPinBean result for EventDetailPresenter into the integer id that the view's
 * onDrawResult takes, after the base onNext step.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.MyJiangPinBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class MyJiangPinObserver extends ErrorHandlingObserver<MyJiangPinBean> {

    public final EventDetailPresenter presenter;

    public MyJiangPinObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(MyJiangPinBean myJiangPinBean) {
        super.onNext(myJiangPinBean);
        // getId returns a String, and parseInt throws NumberFormatException if it is null or not a
        // decimal int.
        presenter.view
                .onDrawResult(Integer.parseInt(myJiangPinBean.getId()));
    }
}
