/*
 * Forwards debounced clicks on the home fragment's bound views to its onViewClicked, passing the
 * tapped view so that method can branch on which view was hit. DebouncingOnClickListener drops a
 * second tap that arrives right after the first.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment_ViewBinding;

public class HomeMultiClickListener extends DebouncingOnClickListener {

    public final HomeMultiFragment_ViewBinding binding;
    public final HomeMultiFragment fragment;

    public HomeMultiClickListener(HomeMultiFragment_ViewBinding binding, HomeMultiFragment fragment)

    {

        this.binding = binding;

        this.fragment = fragment;

    }

    @Override

    public void doClick(View p0) {

        fragment.onViewClicked(p0);

    }

}
