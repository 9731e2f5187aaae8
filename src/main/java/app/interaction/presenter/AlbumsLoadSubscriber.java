/*
 * Observer for a page of albums tied to a list position. It has the InteractionPresenter merge the
 * response through appendAlbums, then pushes the presenter's whole album list to its view.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.AlbumListBean;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumsLoadSubscriber extends ErrorHandlingObserver<List<AlbumListBean>> {

    public final InteractionPresenter albumPresenter;
    public final int position;

    public AlbumsLoadSubscriber(InteractionPresenter albumPresenter, StateView view, int position) {
        super(view);
        this.albumPresenter = albumPresenter;
        this.position = position;
    }

    @Override
    public void onNext(List<AlbumListBean> t) {
        super.onNext(t);
        // This runs before getAlbumList is read, so the view receives the list as it stands after
        // this append; position is fixed when the subscriber is built.
        albumPresenter.appendAlbums(position,t);
        albumPresenter.view.getAlbumList(albumPresenter.getAlbumList());

    }
}
