/*
 * Receives one page of albums and hands it, with its page number, to
 * InteractionPresenter.appendAlbums. It then passes the presenter's whole album list to the
 * AlbumListView. The page is fixed at construction, so each request needs its own subscriber.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.AlbumListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.AlbumListView;

import java.util.List;

public class NearAlbumListSubscriber extends ErrorHandlingObserver<List<AlbumListBean>> {
    private final InteractionPresenter presenter;
    private final int page;

    public NearAlbumListSubscriber(InteractionPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<AlbumListBean> bean) {
        super.onNext(bean);
        // Appending comes first so that getAlbumList already includes this page when the view
        // reads it.
        presenter.appendAlbums(page, bean);
        ((AlbumListView) presenter.getView()).getAlbumList(presenter.getAlbumList());
    }
}
