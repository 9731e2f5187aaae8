/*
 * Debounced click listener that triggers the wheel detail activity's no-argument click handler.
 * The base class's onClick calls doClick and filters out rapid repeat clicks.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity_ViewBinding;

public class ZhuanPanDetailClickListener extends DebouncingOnClickListener {
  private final ZhuanPanDetailActivity_ViewBinding binding;
  private final ZhuanPanDetailActivity activity;

  public ZhuanPanDetailClickListener(ZhuanPanDetailActivity_ViewBinding binding,
      ZhuanPanDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is dropped because this handler takes no argument.
    activity.onViewClicked();
  }
}
