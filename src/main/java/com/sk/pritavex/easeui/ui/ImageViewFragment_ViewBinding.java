/*
 * Butter Knife view binding for ImageViewFragment: the constructor finds four views by id and
 * assigns them to the fragment's fields, failing if one is missing or of the wrong type, and
 * unbind clears them again.
 */
package com.sk.pritavex.easeui.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.easeui.widget.photoview.EasePhotoView;

public class ImageViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ImageViewFragment boundFragment;

  public ImageViewFragment_ViewBinding(ImageViewFragment target, View source) {
    super(target, source);

    boundFragment = target;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", EasePhotoView.class);
    target.pbLoadLocal = Utils.findRequiredViewAsType(source, R.id.pb_load_local, "field 'pbLoadLocal'", ProgressBar.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", StandardGSYVideoPlayer.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircleProgress.class);
  }

  @Override
  public void unbind() {
    ImageViewFragment target = boundFragment;
    // A second unbind throws, because the first one cleared boundFragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;

    target.image = null;
    target.pbLoadLocal = null;
    target.videoplayer = null;
    target.circle_progress = null;

    // This class nulls its own fields before the base class releases its bindings.
    super.unbind();
  }
}
