package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.SysSettingFragment;
import com.sk.pritavex.module.mine.view.SysSettingFragment_ViewBinding;

/**
 * Sends taps to SysSettingFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class SysSettingFragmentTermsClickListener extends DebouncingOnClickListener {
    public final SysSettingFragment_ViewBinding binding;
    public final SysSettingFragment target;

    public SysSettingFragmentTermsClickListener(SysSettingFragment_ViewBinding binding, SysSettingFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
