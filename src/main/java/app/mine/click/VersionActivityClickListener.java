package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.VersionActivity;
import com.sk.pritavex.module.mine.view.VersionActivity_ViewBinding;

/**
 * Sends taps to VersionActivity.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class VersionActivityClickListener extends DebouncingOnClickListener {
    public final VersionActivity_ViewBinding binding;
    public final VersionActivity target;

    public VersionActivityClickListener(VersionActivity_ViewBinding binding, VersionActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
