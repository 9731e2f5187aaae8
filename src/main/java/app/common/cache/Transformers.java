/*
 * Static factories for Flowable transformers: thread switching, pass-through, and unwrapping of
 * ApiResponse or BaseResponse. An unsuccessful response is turned into an ApiException error,
 * which ErrorHandlingObserver handles in its ApiException branch. just builds the single-item
 * Flowables the unwrappers emit.
 */
package app.common.cache;

import com.sk.pritavex.http.exception.ApiException;
import com.sk.pritavex.http.response.ApiResponse;
import com.sk.pritavex.http.response.BaseResponse;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

public class Transformers {
    /**
     * The generic type is unchecked, because SchedulerTransformer is a raw transformer.
     */
    public static <T> FlowableTransformer<T, T> schedulers() {
        return new SchedulerTransformer();
    }

    public static <T> FlowableTransformer<T, T> responseTransformer() {
        return new ResponseTransformer();
    }


    public static <T> FlowableTransformer<ApiResponse<T>, T> apiResponseTransformer() {
        // On success, emits only getData. Otherwise it fails the stream with an ApiException
        // carrying getMsg and the value from getSuccess.
        return httpResponseFlowable -> httpResponseFlowable.flatMap(
                (Function<ApiResponse<T>, Flowable<T>>) httpResponse -> {
                    if (httpResponse.isSuccess()) {
                        return just(httpResponse.getData());
                    } else {
                        return Flowable.error(
                                new ApiException(httpResponse.getMsg(),
                                        httpResponse.getSuccess()));
                    }
                });
    }

    public static FlowableTransformer<BaseResponse, BaseResponse> baseResponseTransformer() {
        // Logs once each time the transformer is built, not once for each item.
        LogUtils.d("FlowableTransformer");
        return httpResponseFlowable -> httpResponseFlowable.flatMap(
                (Function<BaseResponse, Flowable<BaseResponse>>) httpResponse -> {
                    // Like apiResponseTransformer, but a successful response is emitted whole
                    // rather than unwrapped.
                    if (httpResponse.isSuccess()) {
                        return just(httpResponse);
                    } else {
                        return Flowable.error(
                                new ApiException(httpResponse.getMsg(),
                                        httpResponse.getSuccess()));
                    }
                });
    }

    public static <T> Flowable<T> just(T t) {
        // One item and then completion; BUFFER holds the item until the subscriber requests it.
        return Flowable.create(new ValueSource(t), BackpressureStrategy.BUFFER);
    }
}
