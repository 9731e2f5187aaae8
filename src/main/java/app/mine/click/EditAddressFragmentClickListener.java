package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.EditAddressFragment;
import com.sk.pritavex.module.mine.view.EditAddressFragment_ViewBinding;

/**
 * Sends taps to EditAddressFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class EditAddressFragmentClickListener extends DebouncingOnClickListener {
    public final EditAddressFragment_ViewBinding binding;
    public final EditAddressFragment target;

    public EditAddressFragmentClickListener(EditAddressFragment_ViewBinding binding, EditAddressFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
