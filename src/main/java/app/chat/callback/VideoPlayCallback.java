package app.chat.callback;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sk.pritavex.easeui.ui.ImageViewFragment;

/**
 * Hides the download progress of the big-image pager once its video is ready to play.
 */
public class VideoPlayCallback extends GSYSampleCallBack {
    private final ImageViewFragment fragment;

    public VideoPlayCallback(ImageViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        if (fragment.circle_progress != null) {
            fragment.circle_progress.setVisibility(View.GONE);
        }
    }
}
