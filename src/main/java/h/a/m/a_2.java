package h.a.m;

import h.a.f.i.e_2;
import h.a.i_2;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import p.g.d_2;

public abstract class a_2<T> implements i_2<T>, h.a.b.b_2 {

    /** The active subscription. */
    public final AtomicReference<d_2> a = new AtomicReference<d_2>();

    @Override
    public final void onSubscribe(d_2 s) {
        if (e_2.a(this.a, s, getClass())) {
            b();
        }
    }

    /**
     * Called once the upstream subscription is set; requests everything by default.
     */
    public void b() {
        // Long.MAX_VALUE asks for an unbounded amount. Override b() to request less.
        a.get().request(Long.MAX_VALUE);
    }

    /**
     * Cancels the current Subscription.
     */
    public final void a() {
        dispose();
    }

    @Override
    public final boolean isDisposed() {
        // Null means no subscription yet, not disposed. Only the CANCELLED marker left by
        // SubscriptionHelper.cancel counts as disposed.
        return a.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(a);
    }
}
