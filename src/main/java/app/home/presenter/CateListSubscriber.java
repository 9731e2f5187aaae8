/*
 * Receives the menu list loaded by MenuPresenter.loadMenuList and, after the inherited handling,
 * casts the presenter's view to CateListView and hands it the list through setCateList.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.MenuData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CateListView;

import java.util.List;

public class CateListSubscriber extends ErrorHandlingObserver<List<MenuData>> {

    /**
     * Kept only to look up the presenter's current view when the list arrives.
     */
    public final MenuPresenter presenter;

    public CateListSubscriber(MenuPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenuData> model) {
        super.onNext(model);
        ((CateListView) MenuPresenter.getView(presenter)).setCateList(model);
    }

}
