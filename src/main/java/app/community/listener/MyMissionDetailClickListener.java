/*
 * Forwards debounced clicks from the view bound by MyMissionDetailFragment_ViewBinding to the
 * fragment's parameterless onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment;
import com.sk.pritavex.module.communityUser.view.MyMissionDetailFragment_ViewBinding;

public class MyMissionDetailClickListener extends DebouncingOnClickListener {
    public final MyMissionDetailFragment_ViewBinding binding;
    public final MyMissionDetailFragment fragment;

    public MyMissionDetailClickListener(MyMissionDetailFragment_ViewBinding binding, MyMissionDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class lets only the first of a burst of taps through; the view is then
     * dropped, so the fragment runs one fixed action.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
