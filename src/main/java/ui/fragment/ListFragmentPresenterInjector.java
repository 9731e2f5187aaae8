/*
 * Dagger MembersInjector for BaseMvpListFragment, typed by a ListPresenter. injectMembers pulls
 * one presenter from the Provider per call and stores it in mPresenter through the static
 * injectPresenter, which just assigns the field.
 */
package ui.fragment;

import com.sk.pritavex.base.fragment.BaseMvpListFragment;

import app.base.ListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListFragmentPresenterInjector<P extends ListPresenter> implements MembersInjector<BaseMvpListFragment<P>> {

    public final Provider<P> mPresenterProvider;

    public ListFragmentPresenterInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BaseMvpListFragment<P> instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends ListPresenter> void injectPresenter(BaseMvpListFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
