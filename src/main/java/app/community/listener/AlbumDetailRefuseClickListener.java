/*
 * Sends a debounced tap on AlbumDetailActivity's refuse view to the activity's onViewClicked,
 * which works out the action from the view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity_ViewBinding;

public class AlbumDetailRefuseClickListener extends DebouncingOnClickListener {
  public final AlbumDetailActivity_ViewBinding binding;
public final AlbumDetailActivity activity;

  public AlbumDetailRefuseClickListener(AlbumDetailActivity_ViewBinding binding, AlbumDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // This is the only behaviour here: the tapped view passes unchanged to the activity. Repeat
    // taps are already filtered by DebouncingOnClickListener.
    activity.onViewClicked(p0);
  }
}
