package ui.activity;

import com.sk.pritavex.base.activity.BaseMvpActivity;

import app.base.BaseStatePresenter;
import dagger.MembersInjector;

public final class ActivityPresenterInjector<T extends BaseStatePresenter> implements MembersInjector<BaseMvpActivity<T>> {

    public static <T extends BaseStatePresenter> void injectPresenter(BaseMvpActivity<T> instance, T mPresenter) {
        // Plain field assignment with no null check, so a null presenter is stored as is.
        instance.mPresenter = mPresenter;
    }
}
