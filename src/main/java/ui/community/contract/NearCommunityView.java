/*
 * Serves NearCommunityPresenter: receives the nearby-community result and the join outcome's
 * server message as success or failure.
 */
package ui.community.contract;

import app.base.StateView;

import com.sk.pritavex.module.login.model.NearCommunity;

public interface NearCommunityView extends StateView {

    void showNearCommunitysSever(NearCommunity nearCommunity);

    public void commitSuccess(String msg);

    public void commitFailure(String msg);

}
