// Stand-in for Realm Java's RealmModel marker interface (io.realm).
package io.realm;

public interface RealmModel {
}
