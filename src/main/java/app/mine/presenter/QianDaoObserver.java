/*
 * Delivers a QianDao result to the view that TaskDetailPresenter.viewOf returns for the given
 * presenter, calling the base onNext first.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.SignInView;
import com.sk.pritavex.module.mine.model.QianDao;

public class QianDaoObserver extends ErrorHandlingObserver<QianDao> {

  public final TaskDetailPresenter presenter;

  public QianDaoObserver(TaskDetailPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(QianDao value) {
    super.onNext(value);
    TaskDetailPresenter.viewOf(presenter).getQianDao(value);
  }
}
