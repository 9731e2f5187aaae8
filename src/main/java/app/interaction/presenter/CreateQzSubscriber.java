/*
 * Observer bound to a CirclePresenter. After the base observer's onNext, it hands the emitted
 * CreateQzInfo unchanged to the presenter's view through CreateQzResult.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.CreateQzInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CreateQzSubscriber extends ErrorHandlingObserver<CreateQzInfo> {
    public final CirclePresenter presenter;

    public CreateQzSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(CreateQzInfo t) {
        super.onNext(t);
        presenter.view.CreateQzResult(t);
    }
}
