/*
 * Delivers a fetched MenuData list to a CommunityPresenter's view through setUserCateList, after
 * the base observer has processed it.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.MenuData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

/**
 * CommunityPresenter
 */
public class UserCateIndexObserver extends ErrorHandlingObserver<List<MenuData>> {

    public final CommunityPresenter presenter;

    public UserCateIndexObserver(CommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenuData> menuData) {
        super.onNext(menuData);
        // The view is looked up through the static getView when the data arrives, and the list is
        // passed on unchanged, empty or not.
        CommunityPresenter.getView(presenter).setUserCateList(menuData);
    }
}
