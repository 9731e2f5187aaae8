// Stand-in for Realm Java's RealmQuery (io.realm): filters the stored objects of one class by field
// values; conditions are joined by and(), or() starts another alternative.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field f = RealmStore.field(clazz, fieldName);
        alternatives.get(alternatives.size() - 1).add(row -> test.test(RealmStore.get(f, row)));
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> and() {
        return this;
    }

    /**
     * There is no beginGroup or endGroup, so conditions can't be nested and and() always binds
     * tighter than or(), while Realm Java's query offers both.
     */
    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    boolean matches(Object row) {
        for (List<Predicate<Object>> all : alternatives) {
            boolean ok = true;
            for (Predicate<Object> p : all) {
                if (!p.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    /** The stored objects that match now. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        // Only checks that the Realm is open, while Realm Java also throws when a query runs on a
        // thread other than the one that opened the Realm.
        realm.checkOpen();
        List<E> result = new ArrayList<>();
        for (RealmObject o : realm.store.rows(clazz)) {
            if (matches(o)) {
                result.add((E) o);
            }
        }
        return result;
    }

    Realm getRealm() {
        return realm;
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(this);
    }

    public long count() {
        return evaluate().size();
    }
}
