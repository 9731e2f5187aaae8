/*
 * Observer for AlbumPresenter.loadAlbumDetail that hands the single fetched album to the album
 * view once the base observer's onNext has run.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.AlbumListBean;

import java.util.ArrayList;
import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumDetailSubscriber extends ErrorHandlingObserver<AlbumListBean> {

    public final AlbumPresenter presenter;

    public AlbumDetailSubscriber(AlbumPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(AlbumListBean t) {
        super.onNext(t);
        // The view's getAlbumDetail takes a list, so the one emitted bean is wrapped in a new list
        // of size one.
        List<AlbumListBean> albumListBeen = new ArrayList<>();
        albumListBeen.add(t);
        presenter.getAlbumView().getAlbumDetail(albumListBeen);
    }
}
