/*
 * Lets several threads call onSubscribe, onNext, onError and onComplete on a wrapped b_2 while it
 * sees them one at a time. A thread that finds b clear takes it, calls the wrapped object outside
 * the lock, then drains what others queued meanwhile. A thread that finds b set only queues its
 * event as a NotificationLite value. The volatile d lets late calls return without locking.
 */
package h.a.l;

import h.a.x;

import io.reactivex.internal.util.NotificationLite;

public final class a_2<T> extends b_2<T>
implements h.a.f.i.a_2.a_3<Object> {

    /** The source. */
    public final b_2<T> a;
    /** Emitting indicator plus the queue. */
    public boolean b;
    /**
     * Created lazily by whichever thread finds b set; guarded by this.
     */
    public h.a.f.i.a_2<Object> c;
    /**
     * Set once onError or onComplete is accepted; read outside the lock as a fast path and checked
     * again inside it.
     */
    public volatile boolean d;

    /**
     * Constructor.
     * @param source the wrapped b_2
     */
    public a_2(b_2<T> source) {
        a = source;
    }

    @Override
    public void subscribeActual(x<? super T> observer) {
        // Only the incoming events are serialized; subscribers attach straight to the wrapped
        // source.
        a.subscribe(observer);
    }

    @Override
    public void onSubscribe(h.a.b.b_2 s) {
        boolean cancel;
        if (!d) {
            synchronized (this) {
                if (d) {
                    cancel = true;
                } else {
                    if (b) {
                        h.a.f.i.a_2<Object> q = c;
                        if (q == null) {
                            q = new h.a.f.i.a_2<Object>(4);
                            c = q;
                        }
                        // Queued so the drain hands the disposable to the source after the event
                        // now being delivered.
                        q.a(NotificationLite.disposable(s));
                        return;
                    }
                    b = true;
                    cancel = false;
                }
            }
        } else {
            cancel = true;
        }
        if (cancel) {
            // A subscription arriving after termination is disposed instead of forwarded.
            s.dispose();
        } else {
            a.onSubscribe(s);
            b();
        }
    }

    @Override
    public void onNext(T t) {
        if (d) {
            return;
        }
        synchronized (this) {
            if (d) {
                return;
            }
            if (b) {
                h.a.f.i.a_2<Object> q = c;
                if (q == null) {
                    q = new h.a.f.i.a_2<Object>(4);
                    c = q;
                }

                // Example: thread A is delivering 1 when thread B calls onNext(2); B queues 2
                // here, and A's drain delivers it right after 1.
                q.a(NotificationLite.next(t));
                return;
            }

            b = true;
        }

        a.onNext(t);
        b();
    }

    @Override
    public void onError(Throwable t) {
        if (d) {
            // An error after termination goes to h.a.i.a_2.b instead of the source.
            h.a.i.a_2.b(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (d) {
                reportError = true;
            } else {
                // Set before queueing, so later events are dropped even while the error still
                // waits in the queue.
                d = true;
                if (b) {
                    h.a.f.i.a_2<Object> q = c;
                    if (q == null) {
                        q = new h.a.f.i.a_2<Object>(4);
                        c = q;
                    }
                    // Unlike the other events, the error is added with the queue's b method.
                    q.b(NotificationLite.error(t));
                    return;
                }
                b = true;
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
        if (d) {
            return;
        }
        synchronized (this) {
            if (d) {
                return;
            }
            d = true;

            if (b) {
                h.a.f.i.a_2<Object> q = c;
                if (q == null) {
                    q = new h.a.f.i.a_2<Object>(4);
                    c = q;
                }

                q.a(NotificationLite.complete());
                return;
            }
            b = true;
        }

        a.onComplete();
    }


    /**
     * Drain queued values.
     */
    public void b() {
        for (;;) {
            h.a.f.i.a_2<Object> q;
            synchronized (this) {
                q = c;
                // Clearing b under the same lock that queueing uses means nothing is queued
                // without a thread left to drain it.
                if (q == null) {
                    b = false;
                    return;
                }
                // Detaching the queue lets new events go to a fresh one while this batch is
                // replayed outside the lock.
                c = null;
            }

            q.a((h.a.f.i.a_2.a_3<Object>) this);
        }
    }

    @Override
    public boolean test(Object o) {
        // acceptFull unwraps the queued notification and calls the matching method on the source.
        return NotificationLite.acceptFull(o, a);
    }
}
