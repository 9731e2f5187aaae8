package app.common.cache;

import android.util.Log;

public class ValueSource implements h.a.h_2 {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(h.a.g_2 emitter) throws Exception {
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            emitter.onError(e);
        }
    }
}
