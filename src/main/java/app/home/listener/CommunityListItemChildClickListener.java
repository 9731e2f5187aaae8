/*
 * Handles taps on child views inside CommunityListFragment rows and opens the join-community
 * dialog for rows whose have value is 5.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.CommunityListItem;
import com.sk.pritavex.module.home.view.CommunityListFragment;

public class CommunityListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CommunityListFragment fragment;

    public CommunityListItemChildClickListener(final CommunityListFragment communityListFragment) {
        fragment = communityListFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any child view other than tvAddFollow are ignored.
        if (view.getId() == R.id.tvAddFollow) {
            CommunityListItem item = (CommunityListItem) adapter.getItem(position);
            // Only have value 5 has a case, so rows with any other value do nothing on tap.
            switch (item.getHave()) {
                case 5:
                    // The row position goes to the fragment together with the community id and a
                    // greeting built from the login nickname.
                    fragment.showAddCommunityDialog(item.getCommunityId(),position, "我是" + App.getInstance().getLoginInfo().getNickname());
                    break;
            }
        }
    }
}
