/*
 * Observer for an additional page of albums at a fixed position. It passes the response to the
 * InteractionPresenter's appendAlbums, then gives the view the presenter's full album list.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.AlbumListBean;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AlbumsMoreSubscriber extends ErrorHandlingObserver<List<AlbumListBean>> {

    public final InteractionPresenter albumPresenter;
    public final int position;

    public AlbumsMoreSubscriber(InteractionPresenter albumPresenter, StateView view,int position) {
        super(view);
        this.albumPresenter = albumPresenter;
        this.position = position;
    }

    @Override
    public void onNext(List<AlbumListBean> t) {
        super.onNext(t);
        // The append must come before the view call so the list read on the next line already
        // reflects this response; swapping them would show the previous list.
        albumPresenter.appendAlbums(position,t);
        albumPresenter.view.getAlbumList(albumPresenter.getAlbumList());
    }
}
