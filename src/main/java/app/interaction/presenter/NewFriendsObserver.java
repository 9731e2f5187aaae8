/*
 * Handles one page of NewFriends for a NewFriendsPresenter by merging it into the presenter's
 * friends list by page number.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.interaction.model.NewFriends;

import java.util.List;

public class NewFriendsObserver extends ErrorHandlingObserver<List<NewFriends>> {

  public final NewFriendsPresenter presenter;
  public final int page;

  public NewFriendsObserver(NewFriendsPresenter presenter, StateView stateView, int page) {
    super(stateView);
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onNext(List<NewFriends> data) {
    super.onNext(data);
    presenter.updateFriends(page, data);
    // The view gets the whole accumulated friends list, and it is called even after updateFriends
    // returned early on an empty page.
    presenter.view.getNewFriends(presenter.friends);
  }
}
