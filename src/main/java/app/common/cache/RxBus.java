package app.common.cache;

import h.a.b.b_2;

import io.reactivex.processors.PublishProcessor;

public class RxBus {
    public final h.a.j.a_2<Object> bus;

    public RxBus() {
        bus = PublishProcessor.h().g();
    }

    public static RxBus getInstance() {
        return Holder.getInstance();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> b_2 subscribe(Class<T> eventType, h.a.e.g_2<T> onNext) {
        return bus.b(eventType).a(Transformers.schedulers())
                .b(onNext);
    }

    private static class Holder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }
}
