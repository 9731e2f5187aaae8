/*
 * Dagger MembersInjector for BaseMvpFragment: each injectMembers call gets a presenter from the
 * Provider and sets mPresenter through the static injectPresenter, which does nothing but the
 * assignment and can be called on its own.
 */
package ui.fragment;

import com.sk.pritavex.base.fragment.BaseMvpFragment;

import app.base.Presenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentPresenterInjector<P extends Presenter> implements MembersInjector<BaseMvpFragment<P>> {

    public final Provider<P> mPresenterProvider;

    public FragmentPresenterInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BaseMvpFragment<P> instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends Presenter> void injectPresenter(BaseMvpFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
