/*
 * flatMap function used by ResponseTransformer that wraps each item in a one-item Flowable, so
 * items pass through unchanged.
 */
package app.common.cache;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class ResponseUnwrapper implements Function {
    public final ResponseTransformer outer;

    public ResponseUnwrapper(ResponseTransformer outer) {
        this.outer = outer;
    }

    @Override
    public Flowable apply(Object response) {
        // just emits the item and then completes, so flatMap forwards each item exactly once.
        return Transformers.just(response);
    }
}
