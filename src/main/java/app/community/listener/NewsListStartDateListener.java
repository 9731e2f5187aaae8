/*
 * Handles the start-date picker for the news list. It only updates the fragment's views and does
 * not reload the list itself, matching the end-date listener.
 */
package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class NewsListStartDateListener implements OnTimeSelectListener {
    public final ManagerNewsListFragment fragment;

    public NewsListStartDateListener(ManagerNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // Shows the picked date, formatted by getTime, and makes img_clear_start visible.
        fragment.tvStartTime.setText(fragment.getTime(date));
        fragment.img_clear_start.setVisibility(View.VISIBLE);
    }
}
