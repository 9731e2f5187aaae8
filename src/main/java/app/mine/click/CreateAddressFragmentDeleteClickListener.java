package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.CreateAddressFragment;
import com.sk.pritavex.module.mine.view.CreateAddressFragment_ViewBinding;

/**
 * Sends taps to CreateAddressFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class CreateAddressFragmentDeleteClickListener extends DebouncingOnClickListener {
    public final CreateAddressFragment_ViewBinding binding;
    public final CreateAddressFragment target;

    public CreateAddressFragmentDeleteClickListener(CreateAddressFragment_ViewBinding binding, CreateAddressFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
