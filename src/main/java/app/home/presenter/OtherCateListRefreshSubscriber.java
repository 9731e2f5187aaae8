/*
 * Receives a menu list from a request made by CommunityPresenter and, after the inherited
 * handling, passes it to the category view as the other-category list.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.MenuData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CategoryView;

import java.util.List;

public class OtherCateListRefreshSubscriber extends ErrorHandlingObserver<List<MenuData>> {

    /**
     * Kept only to reach the presenter's view through getView.
     */
    public final CommunityPresenter presenter;

    public OtherCateListRefreshSubscriber(CommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenuData> model) {
        super.onNext(model);
        CommunityPresenter.getView(presenter).setOtherCateList(model);
    }

}
