/*
 * Follows the same pattern for recommendations. The list, or null after an error, goes to
 * setRecomendList with getRecommendPage(), so every outcome reaches the view tagged with the
 * current recommend page.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.RecommendBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class RecommendObserver extends ErrorHandlingObserver<List<RecommendBeen>> {
    public final HomePresenter outer;

    public RecommendObserver(HomePresenter outer, StateView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onNext(List<RecommendBeen> news) {
        super.onNext(news);
        outer.getView().setRecomendList(news, outer.getRecommendPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        outer.getView().setRecomendList(null, outer.getRecommendPage());
    }
}
