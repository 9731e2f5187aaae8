/*
 * Transformer that subscribes upstream on the io scheduler and delivers results on the Android
 * main thread. Transformers.schedulers returns it, and RxBus uses it for subscriptions.
 */
package app.common.cache;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformer implements FlowableTransformer {
    @Override
    public Flowable apply(Flowable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
