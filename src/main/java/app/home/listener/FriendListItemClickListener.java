/*
 * Opens the detail screen for the tapped friend list entry. Any QyDetailActivity already in the
 * back stack is finished first, so only one detail screen exists and pressing back does not return
 * to an older one.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;

import com.blankj.utilcode.util.ActivityUtils;

public class FriendListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FriendListFragment fragment;

    public FriendListItemClickListener(FriendListFragment fragment)

    {

        this.fragment = fragment;

    }



    @Override

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        QyBean item = (QyBean)adapter.getItem(position);

        if (ActivityUtils.isActivityExistsInStack(QyDetailActivity.class))

        {

            ActivityUtils.finishActivity(QyDetailActivity.class);

        }

        QyDetailActivity.start(fragment.mContext, item.getId());

    }

}
