package h.a.l;

import h.a.q_2;
import h.a.x;

/**
 * An observable source that is also an observer.
 *
 * @param <T> the value type
 */
public abstract class b_2<T> extends q_2<T> implements x<T> {

    /**
     * Returns a serialized wrapper of this, or this if it already is one.
     */
    public final b_2<T> a() {
        // Avoids wrapping twice, because an a_2 already serializes its calls.
        if (this instanceof a_2) {
            return this;
        }
        return new a_2<T>(this);
    }
}
