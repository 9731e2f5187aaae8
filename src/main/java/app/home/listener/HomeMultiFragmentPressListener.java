/*
 * Debounced click listener that hands the clicked view to the multi-tab home fragment's shared
 * onViewClicked handler, so one method can serve several bound views.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment_ViewBinding;

public class HomeMultiFragmentPressListener extends DebouncingOnClickListener {
  private final HomeMultiFragment_ViewBinding binding;
  private final HomeMultiFragment fragment;

  public HomeMultiFragmentPressListener(HomeMultiFragment_ViewBinding binding,
      HomeMultiFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed through as given, and the fragment decides the action.
    fragment.onViewClicked(p0);
  }
}
