/*
 * Source that, for each subscriber, emits its one value and then completes. An exception thrown
 * while emitting is logged and passed on as onError.
 */
package app.common.cache;

import android.util.Log;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ValueSource implements FlowableOnSubscribe {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) throws Exception {
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            emitter.onError(e);
        }
    }
}
