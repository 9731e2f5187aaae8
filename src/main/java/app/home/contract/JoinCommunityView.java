/*
 * View contract for joining communities that receives sectioned items, a refresh request, and a
 * join result with community id and tips.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.adapter.circle.SectionMultipleItem;

import java.util.List;

public interface JoinCommunityView extends StateView {

    void showData(List<SectionMultipleItem> data);

    void refresh();

    void joinSuccess(int communityId, int result, String tips);
}
