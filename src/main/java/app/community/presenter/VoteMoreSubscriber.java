/*
 * Passes a later page of votes, requested by VoteListPresenter.loadNextPage, to the view's
 * showMoreContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VoteListView;

/**
 * 团活调查更多数据
 */
public class VoteMoreSubscriber extends ErrorHandlingObserver<ManagerVoteListBean> {

  public final VoteListPresenter voteListPresenter;

  public VoteMoreSubscriber(VoteListPresenter voteListPresenter, StateView view) {
    super(view);
    this.voteListPresenter = voteListPresenter;
  }

  @Override
  public void onNext(ManagerVoteListBean data) {
    // If the request fails, loadNextPage's doOnError may already have stepped page back before
    // this observer's onError runs.
    super.onNext(data);
    ((VoteListView) VoteListPresenter.getView(voteListPresenter)).showMoreContent(data);
  }

}
