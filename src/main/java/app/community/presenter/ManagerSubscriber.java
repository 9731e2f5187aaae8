/*
 * Holds a group id and a name until a string arrives, then passes all three to
 * CircleEditPresenter.uploadHeadImage.
 */
package app.community.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ManagerSubscriber extends ErrorHandlingObserver<String> {

  public final CircleEditPresenter presenter;
  public final int groupId;
  public final String name;

  public ManagerSubscriber(CircleEditPresenter presenter, StateView view,
    int groupId, String name) {
    super(view);
    this.presenter = presenter;
    this.groupId = groupId;
    this.name = name;
  }

  @Override public void onNext(String data) {
    super.onNext(data);
    // Runs after the base onNext; the emitted string becomes the third argument.
    presenter.uploadHeadImage(groupId, name, data);
  }

}
