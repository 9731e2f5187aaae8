package h.a.m;

import h.a.i_2;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

import p.g.d_2;

/**
 * Serializes access to the subscriber's onXXX event handlers and the Subscription's request() method.
 *
 * @param <T> the value type
 */
public final class c_2<T> implements i_2<T>, d_2 {
    /** The actual subscriber to serialize Subscription calls to. */
    public final p.g.c_2<? super T> a;
    /** Indicate onError or onComplete has been called. */
    public volatile boolean f;
    /** Indicates an emission is going on, guarded by this. */
    public boolean d;
    /** If not null, it holds the missed NL events. */
    public h.a.f.i.a_2<Object> e;

    /** Should an onError be delivered in an delaying fashion. */
    public final boolean b;
    /** The upstream. */
    public d_2 c;

    /**
     * Wraps the given subscriber without delaying errors.
     */
    public c_2(p.g.c_2<? super T> s) {
        this(s, false);
    }


    /**
     * Wraps the given subscriber; with delayError an error is queued behind
     * the pending events instead of in front of them.
     */
    public c_2(p.g.c_2<? super T> s, boolean delayError) {
        this.a = s;
        this.b = delayError;
    }

    @Override
    public void onSubscribe(d_2 s) {
        // Only the first subscription is kept. validate returns false for a null or second one,
        // and then downstream is not told.
        if(SubscriptionHelper.validate(c, s)){
            this.c = s;
            a.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (f) {
            return;
        }
        // A null item cancels upstream and becomes an onError. This happens outside the lock
        // because onError takes the lock itself.
        if (t == null) {
            c.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (f) {
                return;
            }
            if (d) {
                h.a.f.i.a_2<Object> q = e;
                if (q == null) {
                    q = new h.a.f.i.a_2<Object>(4);
                    e = q;
                }
                q.a(NotificationLite.next(t));
                return;
            }
            d = true;
        }

        // Called outside the lock. Events from other threads land in e meanwhile and are replayed
        // by a().
        a.onNext(t);

        a();
    }

    @Override
    public void onError(Throwable t) {
        if (f) {
            h.a.i.a_2.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (f) {
                reportError = true;
            } else {
                if (d) {
                    // f is set now so later events are dropped, while the error itself waits
                    // behind the current emission.
                    f = true;
                    h.a.f.i.a_2<Object> q = e;
                    if (q == null) {
                        q = new h.a.f.i.a_2<Object>(4);
                        e = q;
                    }
                    Object err = NotificationLite.error(t);
                    // With delayError the error goes through q.a like every other event. Otherwise
                    // it goes through q.b.
                    if (b) {
                        q.a(err);
                    } else {
                        q.b(err);
                    }
                    return;
                }
                // Setting d as well means no other thread starts emitting while the error is
                // delivered.
                f = true;
                d = true;
                reportError = false;
            }
        }

        if (reportError) {
            h.a.i.a_2.b(t);
            return;
        }

        a.onError(t);
    }

    @Override
    public void onComplete() {
        if (f) {
            return;
        }
        synchronized (this) {
            if (f) {
                return;
            }
            if (d) {
                h.a.f.i.a_2<Object> q = e;
                if (q == null) {
                    q = new h.a.f.i.a_2<Object>(4);
                    e = q;
                }
                q.a(NotificationLite.complete());
                return;
            }
            f = true;
            d = true;
        }
        a.onComplete();
    }

    /**
     * Loops until all notifications in the queue has been processed.
     */
    public void a() {
        for (;;) {
            h.a.f.i.a_2<Object> q;
            synchronized (this) {
                q = e;
                if (q == null) {
                    d = false;
                    return;
                }
                e = null;
            }

            // When q.a(a) returns true the loop ends without clearing d, so any later caller can
            // only queue.
            if (q.a(a)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        // request and cancel go straight to upstream and are not serialized with the onXXX calls.
        c.request(n);
    }

    @Override
    public void cancel() {
        c.cancel();
    }
}
