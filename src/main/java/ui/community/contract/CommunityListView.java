/*
 * View contract whose showContent receives a list of CommunityInfo to display, alongside the
 * StateView states.
 */
package ui.community.contract;

import app.base.StateView;

import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;

public interface CommunityListView extends StateView {

    void showContent(List<CommunityInfo> data);

}
