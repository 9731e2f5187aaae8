package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.AddressFragment;
import com.sk.pritavex.module.mine.view.AddressFragment_ViewBinding;

/**
 * Sends taps to AddressFragment.onViewClicked. The debouncing base class lets a burst of quick
 * repeated taps reach doClick only once.
 */
public class AddressFragmentClickListener extends DebouncingOnClickListener {
    public final AddressFragment_ViewBinding binding;
    public final AddressFragment target;

    public AddressFragmentClickListener(AddressFragment_ViewBinding binding, AddressFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
