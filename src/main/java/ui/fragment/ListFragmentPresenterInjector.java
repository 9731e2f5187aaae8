package ui.fragment;

import com.sk.pritavex.base.fragment.BaseMvpListFragment;

import app.base.ListPresenter;
import dagger.MembersInjector;

public final class ListFragmentPresenterInjector<P extends ListPresenter> implements MembersInjector<BaseMvpListFragment<P>> {

    public static <P extends ListPresenter> void injectPresenter(BaseMvpListFragment<P> instance, P mPresenter) {
        // Writes the list presenter straight into the fragment. No null check is made, so null
        // passes through.
        instance.mPresenter = mPresenter;
    }
}
