/*
 * Links the two steps of ManagerServicePresenter.uploadPaths. Once getAppConfigString yields a
 * string, it starts uploadImages with that string as the upload token, using the paths and context
 * kept from the call.
 */
package app.community.presenter;

import android.content.Context;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ImagePathsObserver extends ErrorHandlingObserver<String> {
    public final ManagerServicePresenter presenter;
    public final Object[] paths;
    public final Context context;

    public ImagePathsObserver(ManagerServicePresenter presenter, StateView view, Object[] paths, Context context) {
        super(view);
        this.presenter = presenter;
        this.paths = paths;
        this.context = context;
    }

    @Override
    public void onNext(String auth) {
        // super.onNext is not called, so the loading state set by uploadPaths lasts until the
        // upload callbacks change it.
        presenter.uploadImages(paths, auth, context);
    }
}
