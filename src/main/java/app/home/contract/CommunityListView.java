/*
 * View contract for a community list that takes a first batch, further batches, and an interest
 * status for one item position.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.CommunityListItem;

import java.util.List;

public interface CommunityListView extends StateView {

    void showData(List<CommunityListItem> communityLists);

    void setSingleInterestSuccess(String interestStatus, int position);

    void showMoreData(List<CommunityListItem> communityLists);
}
