package app.discover.presenter;

import com.sk.pritavex.module.home.model.IndexHome;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Observer of a whole discover page (IndexHome): the base handles the state and errors, and each
 * answer goes to onResponse.
 */
public abstract class RefreshListener extends ErrorHandlingObserver<IndexHome> {

    public RefreshListener(StateView view) {
        super(view);
    }

    @Override
    public void onNext(IndexHome indexHome) {
        super.onNext(indexHome);
        onResponse(indexHome);
    }

    public abstract void onResponse(IndexHome response);
}
