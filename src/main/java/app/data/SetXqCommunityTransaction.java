/*
 * Realm transaction that writes a stored xqCommunity value onto the first LoginInfo;
 * RealmDataStore.setXqCommunity runs it through executeTransaction, which commits the change or
 * rolls back on an exception.
 */
package app.data;

import com.sk.pritavex.module.login.model.LoginInfo;

import io.realm.Realm;

public class SetXqCommunityTransaction implements Realm.Transaction {

    public final RealmDataStore store;

    public final int xqCommunity;

    public SetXqCommunityTransaction(RealmDataStore store, int xqcommunity) {
        this.store = store;
        this.xqCommunity = xqcommunity;
    }

    @Override
    public void execute(Realm realm) {
        LoginInfo account = realm.where(LoginInfo.class).findFirst();
        account.setXqCommunity(xqCommunity);
    }
}
