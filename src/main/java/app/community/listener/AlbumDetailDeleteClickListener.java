package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity;
import com.sk.pritavex.module.communityUser.view.AlbumDetailActivity_ViewBinding;

/**
 * Same forwarding as AlbumDetailRefuseClickListener; the activity's onViewClicked picks the action from
 * the view it is given.
 */
public class AlbumDetailDeleteClickListener extends DebouncingOnClickListener {
  public final AlbumDetailActivity_ViewBinding binding;
public final AlbumDetailActivity activity;

  public AlbumDetailDeleteClickListener(AlbumDetailActivity_ViewBinding binding, AlbumDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
