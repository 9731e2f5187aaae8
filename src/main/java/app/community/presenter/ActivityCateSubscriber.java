/*
 * Turns a category response into ActivityCate objects for the media-upload presenter's view,
 * copying only id and category name. Failures are left to ErrorHandlingObserver, since only onNext
 * is overridden here.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ActivityCate;
import com.sk.pritavex.module.home.model.MenuData;

import java.util.ArrayList;
import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventDetailView;

/**
 * Hands the category list to EventDetailView.showContent, each entry as an ActivityCate (id and
 * name).
 */
public class ActivityCateSubscriber extends ErrorHandlingObserver<List<MenuData>> {
    public final MediaUploadPresenter presenter;

    public ActivityCateSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MenuData> result) {
        // Unlike the other observers, super.onNext is not called; an empty result still reaches
        // showContent as an empty list.
        List<ActivityCate> cates = new ArrayList<>();
        for (MenuData menu : result) {
            ActivityCate cate = new ActivityCate();
            cate.setId(menu.getId());
            cate.setCateName(menu.getCateName());
            cates.add(cate);
        }
        presenter.view.showContent(cates);
    }
}
