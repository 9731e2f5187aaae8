package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.VotePlayerDetailFragment;
import com.sk.pritavex.module.home.view.VotePlayerDetailFragment_ViewBinding;

/**
 * Debounced click listener that passes the clicked view to the vote player detail fragment's
 * shared onViewClicked handler, so one method can serve several bound views.
 */
public class VotePlayerDetailClickListener extends DebouncingOnClickListener {
  private final VotePlayerDetailFragment_ViewBinding binding;
  private final VotePlayerDetailFragment fragment;

  public VotePlayerDetailClickListener(VotePlayerDetailFragment_ViewBinding binding,
      VotePlayerDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The view is forwarded unchanged, so the fragment can tell which view was clicked.
    fragment.onViewClicked(p0);
  }
}
