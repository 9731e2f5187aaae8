/*
 * Process-wide event bus. post pushes any object into one shared PublishProcessor, and subscribe
 * filters events by class and delivers them on the main thread.
 */
package app.common.cache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;

import io.reactivex.processors.PublishProcessor;

public class RxBus {
    public final FlowableProcessor<Object> bus;

    public RxBus() {
        // Serialized so that post may be called from several threads at once.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getInstance() {
        return Holder.getInstance();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> onNext) {
        // ofType also passes subclasses of eventType. Being a publish processor, the bus gives a
        // subscriber only the events posted after it subscribes.
        return bus.ofType(eventType).compose(Transformers.<T>schedulers())
                .subscribe(onNext);
    }

    /**
     * The nested holder class creates INSTANCE on the first getInstance call.
     */
    private static class Holder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }
}
