/*
 * Dagger MembersInjector that fills a BaseMvpActivity's mPresenter field. injectMembers asks the
 * Provider for a presenter on each call and passes it to the static injectPresenter, which only
 * assigns the field, so it can also be used directly.
 */
package ui.activity;

import com.sk.pritavex.base.activity.BaseMvpActivity;

import app.base.BaseStatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityPresenterInjector<T extends BaseStatePresenter> implements MembersInjector<BaseMvpActivity<T>> {

    public final Provider<T> mPresenterProvider;

    public ActivityPresenterInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BaseMvpActivity<T> instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BaseStatePresenter> void injectPresenter(BaseMvpActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
