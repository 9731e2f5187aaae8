/*
 * Reloads the news list through the fragment's onRefreshData whenever the radio group's checked
 * button changes, whatever the new id is.
 */
package app.community.listener;

import android.widget.RadioGroup;

import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;

public class NewsListCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ManagerNewsListFragment fragment;

    public NewsListCheckedListener(ManagerNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.onRefreshData();
    }
}
