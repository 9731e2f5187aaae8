/*
 * Delivers a loaded province list to MediaUploadPresenter's view through getProvinceData; the
 * given StateView goes to the ErrorHandlingObserver base.
 */
package app.community.presenter;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class MediaUploadProvinceSubscriber extends ErrorHandlingObserver<List<ProvinceBean>> {
    public final MediaUploadPresenter presenter;

    public MediaUploadProvinceSubscriber(MediaUploadPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ProvinceBean> result) {
        // super.onNext is not called here, so any base handling of the item is skipped.
        presenter.view.getProvinceData(result);

    }
}
