/*
 * Links the two steps of MediaUploadPresenter.uploadPaths. The string from getAppConfigString
 * arrives as auth and starts uploadImages with the paths and context kept from that call.
 */
package app.community.presenter;

import android.content.Context;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class UploadPathsObserver extends ErrorHandlingObserver<String> {
    public final MediaUploadPresenter presenter;
    public final Object[] paths;
    public final Context context;

    public UploadPathsObserver(MediaUploadPresenter presenter, StateView view, Object[] paths, Context context) {
        super(view);
        this.presenter = presenter;
        this.paths = paths;
        this.context = context;
    }

    @Override
    public void onNext(String auth) {
        // The view stays in the loading state until an upload callback calls stateMain or
        // stateError.
        presenter.uploadImages(paths, auth, context);
    }
}
