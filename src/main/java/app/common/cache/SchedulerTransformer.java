package app.common.cache;

import h.a.a.b.b_2;

public class SchedulerTransformer implements h.a.j_2 {
    @Override
    public h.a.f_2 a(h.a.f_2 upstream) {
        return upstream
                .b(h.a.k.b_2.b())
                .a(b_2.a());
    }
}
