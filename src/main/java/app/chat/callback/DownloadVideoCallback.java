/*
 * Drives the video part of the big-image pager through a chat video download. Progress moves the
 * fragment's circle; success swaps the circle for the player and builds it on the downloaded file;
 * failure only hides the circle. Each callback first reads the fragment's activity, then posts its
 * view work to that activity's UI thread.
 */
package app.chat.callback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.sk.pritavex.easeui.ui.ImageViewFragment;

/**
 * Download of a chat video for the big-image pager: the progress circle follows it, and once the
 * file is there the player is shown and set up with it.
 */
public class DownloadVideoCallback implements EMCallBack {
    private final ImageViewFragment fragment;
    private final EMMessage message;

    public DownloadVideoCallback(ImageViewFragment fragment, EMMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        // getActivity is null once the fragment has left its activity, and the update is then
        // dropped because there are no views left to change.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            fragment.circle_progress.setVisibility(View.GONE);
            fragment.videoplayer.setVisibility(View.VISIBLE);
            // The message must carry a video body; its local path is the file the player opens.
            EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
            // The builder needs a thumb view, so a bare ImageView stands in when the fragment has
            // none.
            ImageView thumb = fragment.imageView != null ? fragment.imageView : new ImageView(activity);
            // VideoPlayCallback hides the circle again once the player reports it is prepared.
            new GSYVideoOptionBuilder()
                    .setThumbImageView(thumb)
                    .setRotateViewAuto(false)
                    .setUrl(body.getLocalUrl())
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(new VideoPlayCallback(fragment))
                    .build(fragment.videoplayer);
        });
    }

    @Override
    public void onError(int code, String error) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> fragment.circle_progress.setVisibility(View.GONE));
    }

    @Override
    public void onProgress(int progress, String status) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> fragment.circle_progress.setProgress(progress));
    }
}
