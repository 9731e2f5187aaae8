package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.UpdateUserInfoFragment;
import com.sk.pritavex.module.mine.view.UpdateUserInfoFragment_ViewBinding;

/**
 * Sends taps to UpdateUserInfoFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class UpdateUserInfoFragmentFemaleClickListener extends DebouncingOnClickListener {
    public final UpdateUserInfoFragment_ViewBinding binding;
    public final UpdateUserInfoFragment target;

    public UpdateUserInfoFragmentFemaleClickListener(UpdateUserInfoFragment_ViewBinding binding, UpdateUserInfoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
