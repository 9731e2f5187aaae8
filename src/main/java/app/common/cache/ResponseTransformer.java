/*
 * Transformer that passes each upstream item through a ResponseUnwrapper flatMap, which re-emits
 * it unchanged.
 */
package app.common.cache;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class ResponseTransformer implements FlowableTransformer {
    @Override
    public Flowable apply(Flowable httpResponseFlowable) {
        return httpResponseFlowable.flatMap(new ResponseUnwrapper(this));
    }
}
