// Stand-in for Realm Java's RealmObject (io.realm). A stored ("managed") object is the very
// instance the store keeps, so its setters change the stored row; the store writes its file when
// the write transaction commits.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that keeps this object, or null while it is unmanaged. */
    transient RealmStore realmStore;

    /** Set once the object was deleted from its store. */
    transient boolean realmDeleted;

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        RealmObject o = (RealmObject) object;
        return !o.realmDeleted && (o.realmStore == null || o.realmStore.isOpen());
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore != null;
    }

    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject o = (RealmObject) object;
        if (!isValid(o)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        o.realmStore.checkInWrite();
        o.realmStore.remove(o);
    }
}
