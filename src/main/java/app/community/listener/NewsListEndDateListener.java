package app.community.listener;

import android.view.View;

import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;

import e.g.a.d.g_2;

import java.util.Date;

public class NewsListEndDateListener implements g_2 {

    public final ManagerNewsListFragment fragment;

    public NewsListEndDateListener(ManagerNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Date date, View view) {
        // Shows the picked date, formatted by getTime, and makes img_clear_end visible.
        fragment.tvEndTime.setText(fragment.getTime(date));
        fragment.img_clear_end.setVisibility(View.VISIBLE);
    }
}
