/*
 * Adds a trailing "更多" entry to the menu list from the server and gives the list to
 * CommunityHomePresenter's detail view.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.MenuData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityDetailView;

import java.util.List;

/**
 * CommunityHomePresenter
 */
public class MenuListObserver extends ErrorHandlingObserver<List<MenuData>> {

    public final CommunityHomePresenter presenter;

    public MenuListObserver(CommunityHomePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenuData> menuData) {
        super.onNext(menuData);
        MenuData data = new MenuData();
        data.setCateName("更多");
        data.setPicUrl("");
        // Mutates the received list, so it must support add; an empty response turns into a list
        // holding only this extra entry, which has an empty picture URL.
        menuData.add(data);
        ((CommunityDetailView) CommunityHomePresenter.getMvpView(presenter)).setMenuData(menuData);
    }
}
