package app.common.cache;

public class ResponseUnwrapper implements h.a.e.o_2 {
    public final ResponseTransformer outer;

    public ResponseUnwrapper(ResponseTransformer outer) {
        this.outer = outer;
    }

    @Override
    public h.a.f_2 apply(Object response) {
        return Transformers.just(response);
    }
}
