/*
 * Debounced click listener for ManagerNoticeDetailFragment: butterknife's
 * DebouncingOnClickListener filters rapid repeat clicks, and doClick forwards each remaining one
 * with its view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment_ViewBinding;

public class NoticeDetailClick extends DebouncingOnClickListener{

    public final ManagerNoticeDetailFragment_ViewBinding binding;
    public final ManagerNoticeDetailFragment fragment;

    public NoticeDetailClick(ManagerNoticeDetailFragment_ViewBinding binding, ManagerNoticeDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment's onViewClicked receives the clicked view itself, so one handler can serve
        // whatever views use this listener.
        fragment.onViewClicked(v);
    }
}
