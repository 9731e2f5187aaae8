// Stand-in for Realm Java's RealmResults (io.realm): a live, read-only list of the objects matching
// a query; every read runs the query again, so it follows later writes.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the query again on each read.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.evaluate().get(location);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(query.evaluate()).iterator();
    }

    /**
     * Always true here; Realm Java gives false until an async query finishes.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !query.getRealm().isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<E> rows = query.evaluate();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public E last() {
        List<E> rows = query.evaluate();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        query.getRealm().checkOpen();
        query.getRealm().store.checkInWrite();
        List<E> rows = query.evaluate();
        for (E o : rows) {
            query.getRealm().store.remove((RealmObject) o);
        }
        return !rows.isEmpty();
    }

    /**
     * Checks only for a write transaction, while Realm Java also checks that the Realm is open.
     */
    public boolean deleteFirstFromRealm() {
        query.getRealm().store.checkInWrite();
        List<E> rows = query.evaluate();
        if (rows.isEmpty()) {
            return false;
        }
        query.getRealm().store.remove((RealmObject) rows.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        query.getRealm().store.checkInWrite();
        List<E> rows = query.evaluate();
        if (rows.isEmpty()) {
            return false;
        }
        query.getRealm().store.remove((RealmObject) rows.get(rows.size() - 1));
        return true;
    }
}
