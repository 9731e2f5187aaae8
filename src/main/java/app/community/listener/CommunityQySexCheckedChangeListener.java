/*
 * Calls CommunityQyFragment's no-argument onViewClicked whenever the checked button in the bound
 * radio group changes.
 */
package app.community.listener;

import android.widget.RadioGroup;

import com.sk.pritavex.module.communityUser.view.CommunityQyFragment;

public class CommunityQySexCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CommunityQyFragment fragment;

    public CommunityQySexCheckedChangeListener(CommunityQyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The group and checked id are dropped, so the fragment gets the same call for every change.
     */
    @Override
    public void onCheckedChanged(RadioGroup p0, int p1) {
        fragment.onViewClicked();
    }
}
