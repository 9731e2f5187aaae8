package app.common.cache;

import com.sk.pritavex.http.exception.ApiException;
import com.sk.pritavex.http.response.ApiResponse;
import com.sk.pritavex.http.response.BaseResponse;

import e.h.a.b.q_2;

import io.reactivex.BackpressureStrategy;

public class Transformers {
    public static <T> h.a.j_2<T, T> schedulers() {
        return new SchedulerTransformer();
    }

    public static <T> h.a.j_2<T, T> responseTransformer() {
        return new ResponseTransformer();
    }


    public static <T> h.a.j_2<ApiResponse<T>, T> apiResponseTransformer() {
        return httpResponseFlowable -> httpResponseFlowable.a(
                (h.a.e.o_2<ApiResponse<T>, h.a.f_2<T>>) httpResponse -> {
                    if (httpResponse.isSuccess()) {
                        return just(httpResponse.getData());
                    } else {
                        return h.a.f_2.a(
                                new ApiException(httpResponse.getMsg(),
                                        httpResponse.getSuccess()));
                    }
                });
    }

    public static h.a.j_2<BaseResponse, BaseResponse> baseResponseTransformer() {
        q_2.b("FlowableTransformer");
        return httpResponseFlowable -> httpResponseFlowable.a(
                (h.a.e.o_2<BaseResponse, h.a.f_2<BaseResponse>>) httpResponse -> {
                    if (httpResponse.isSuccess()) {
                        return just(httpResponse);
                    } else {
                        return h.a.f_2.a(
                                new ApiException(httpResponse.getMsg(),
                                        httpResponse.getSuccess()));
                    }
                });
    }

    public static <T> h.a.f_2<T> just(T t) {
        return h.a.f_2.a(new ValueSource(t), BackpressureStrategy.BUFFER);
    }
}
