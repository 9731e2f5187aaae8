package h.a.m;

import h.a.f.i.e_2;
import h.a.i_2;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import p.g.d_2;

public abstract class b_2<T> implements i_2<T>, h.a.b.b_2 {

	/** The active subscription. */
	public final AtomicReference<d_2> a = new AtomicReference<d_2>();

	/**
	 * Holds the current resources.
	 */
	public final h.a.f.a.b_2 b = new h.a.f.a.b_2();

	/**
	 * Holds the current requested amount.
	 */
	public final AtomicLong c = new AtomicLong();

	@Override
	public final void onSubscribe(d_2 s) {
		if (e_2.a(a, s, getClass())) {
			// Requests made before the subscription arrived were collected in c. getAndSet(0)
			// forwards them exactly once.
			long r = c.getAndSet(0L);
			if (r != 0L) {
				s.request(r);
			}

			// Runs after the backlog is sent, so the default request is added on top of it.
			a();
		}
	}

	/**
	 * Called once the upstream subscription is set; requests everything by default.
	 */
	public void a() {
		a(Long.MAX_VALUE);
	}

	/**
	 * Requests from the upstream or accumulates requests if the subscription hasn't come yet.
	 *
	 * @param n the request amount
	 */
	public final void a(long n) {
		SubscriptionHelper.deferredRequest(a, c, n);
	}

	@Override
	public final void dispose() {
		// Only the call that actually cancelled the subscription disposes b, so repeated dispose
		// calls do nothing more.
		if (SubscriptionHelper.cancel(a)) {
			b.dispose();
		}
	}

	@Override
	public final boolean isDisposed() {
		return SubscriptionHelper.isCancelled(a.get());
	}
}
