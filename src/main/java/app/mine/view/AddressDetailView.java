/*
 * Extends StateView with two callbacks, one delivering a DuiHuanResult and one delivering an
 * Address.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.Address;
import com.sk.pritavex.module.mine.model.DuiHuanResult;

import app.base.StateView;

public interface AddressDetailView extends StateView {
    void onResult(DuiHuanResult result);
    void getAddress(Address address);
}
