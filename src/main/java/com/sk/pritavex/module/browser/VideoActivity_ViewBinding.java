/*
 * Binds the activity's single player view by id on construction and clears it on unbind; a second
 * unbind throws because target7 is already null.
 */
package com.sk.pritavex.module.browser;

import android.view.View;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until the first unbind.
     */
    public VideoActivity target7;

    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        super(target, source);

        this.target7 = target;

        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target7;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target7 = null;

        target.video = null;

        super.unbind();
    }
}
