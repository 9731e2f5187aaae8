package app.common.cache;

public class ResponseTransformer implements h.a.j_2 {
    @Override
    public h.a.f_2 a(h.a.f_2 httpResponseFlowable) {
        return httpResponseFlowable.a(new ResponseUnwrapper(this));
    }
}
