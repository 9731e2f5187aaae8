/*
 * Relays the result of a portrait upload to PublishPresenter's view. Both success and error close
 * the loading indicator, and only success passes on the portrait url.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.publish.model.TouxiangUser;

/**
 * The new portrait was saved (jump 2); the view gets its url.
 */
public class AvatarObserver extends ErrorHandlingObserver<TouxiangUser> {

    public final PublishPresenter presenter;

    public AvatarObserver(PublishPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TouxiangUser data) {
        super.onNext(data);
        // The view is read through the presenter when the response arrives, so it is whichever
        // view the presenter holds at that moment.
        presenter.view.dimissLoading();
        presenter.view.onImageResult(data.getPortraitUrl());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.dimissLoading();
    }
}
