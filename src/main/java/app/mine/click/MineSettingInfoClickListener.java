package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.MineSettingFragment;
import com.sk.pritavex.module.mine.view.MineSettingFragment_ViewBinding;

/**
 * Sends taps to MineSettingFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class MineSettingInfoClickListener extends DebouncingOnClickListener {
    public final MineSettingFragment_ViewBinding binding;
    public final MineSettingFragment target;

    public MineSettingInfoClickListener(MineSettingFragment_ViewBinding binding, MineSettingFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
