/*
 * Serves InterestCommunityPresenter: shows loaded communities, supplies the chosen tags (null
 * makes the presenter stop with a toast) and receives submit results.
 */
package ui.community.contract;

import app.base.StateView;

import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;
import java.util.Set;

public interface InterestCommunityView extends StateView {

    public void showInterestCommunitys(List<CommunityInfo> data);

    public Set<String> getTags();

    public void commitSuccess(String msg);

    public void commitFailure(String msg);
}
