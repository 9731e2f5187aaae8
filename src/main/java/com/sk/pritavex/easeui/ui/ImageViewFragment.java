/*
 * Shows one chat message attachment full screen: a zoomable image for an image message or a video
 * player for a video message, taken from the "message" argument in initEventAndData. A local file
 * is used when it exists; otherwise the attachment is downloaded through the chat manager, with a
 * callback object that is handed this fragment. Tapping the image or the player's back button
 * finishes the activity, and the lifecycle methods pause, resume and release the player.
 */
package com.sk.pritavex.easeui.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.easeui.model.EaseImageCache;
import com.sk.pritavex.easeui.widget.photoview.EasePhotoView;

import app.common.cache.ImageLoader;
import app.chat.callback.VideoPlayCallback;
import app.chat.callback.DownloadImageCallback;
import app.chat.callback.DownloadVideoCallback;
import app.chat.task.RoomInfo;

import java.io.File;
import java.util.Objects;

/**
 * 用于显示图片的Fragment
 */
public class ImageViewFragment extends BaseFragment {

    @BindView(R.id.image)
    public EasePhotoView image;
    @BindView(R.id.pb_load_local)
    public ProgressBar pbLoadLocal;
    @BindView(R.id.videoplayer)
    public StandardGSYVideoPlayer videoplayer;
    @BindView(R.id.circle_progress)
    public CircleProgress circle_progress;

    /**
     * Spinner shown while downloadImage runs; downloadImage is the only place that creates it.
     */
    public ProgressDialog pd;
    /**
     * Local path from the message body; downloadImage builds its temp file name from it.
     */
    public String localFilePath;
    public Bitmap bitmap;
    /**
     * Checked when back is pressed on an image message: if true, the activity returns RESULT_OK.
     */
    public boolean isDownloaded;
    /**
     * Cover view built for the video player from the message thumbnail.
     */
    public ImageView imageView;

    public EMMessage message;

    public static ImageViewFragment newInstance() {
        return new ImageViewFragment();
    }

    /**
     * Pauses through the video manager's static state rather than through this fragment's player
     * field.
     */
    public void setVideoPause() {
        GSYVideoManager.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public void initEventAndData() {

        // The message comes from the fragment arguments; with no message, nothing is shown or
        // loaded.
        message = getArguments().getParcelable("message");

        if (message != null) {
            if (message.getBody() instanceof EMImageMessageBody) {
                videoplayer.setVisibility(View.GONE);
                circle_progress.setVisibility(View.GONE);

                // Tapping anywhere on the image closes the viewer.
                image.setOnViewTapListener((view, x, y) -> Objects.requireNonNull(getActivity()).finish());
                EMImageMessageBody imageBody = (EMImageMessageBody) this.message.getBody();
                File file = new File(imageBody.getLocalUrl());
                Uri localUri = null;
                // If the local file is missing, localUri stays null, which sends the code to the
                // download or placeholder branches below.
                if (file.exists()) {
                    localUri = Uri.fromFile(file);
                }
                String msgId = message.getMsgId();

                localFilePath = imageBody.getLocalUrl();
                /*
                 * If the image already exists locally, just load it;
                 * otherwise download the attachment of the message.
                 */
                if (localUri != null && new File(Objects.requireNonNull(localUri.getPath())).exists()) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The in-memory cache is checked by path first; on a miss, RoomInfo runs on
                    // the shared thread pool with the path, the image view and the progress bar.
                    bitmap = EaseImageCache.getInstance().get(localUri.getPath());
                    if (bitmap == null) {
                        RoomInfo mLoadLocalImage = new RoomInfo(getContext(),
                                localUri.getPath(), image, pbLoadLocal, 640, 960);
                        mLoadLocalImage.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        image.setImageBitmap(bitmap);
                    }
                } else if (msgId != null) {
                    downloadImage(msgId);
                } else {
                    image.setImageResource(R.mipmap.placeholder);
                }
            } else if (message.getBody() instanceof EMVideoMessageBody) {
                videoplayer.setVisibility(View.VISIBLE);

                // Back closes the viewer, and the fullscreen button is hidden.
                videoplayer.getBackButton().setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
                videoplayer.getFullscreenButton().setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                pbLoadLocal.setVisibility(View.GONE);
                circle_progress.setVisibility(View.GONE);

                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                localFilePath = videoBody.getLocalUrl();

                // The cover comes from the local thumbnail if it exists, else from the thumbnail
                // URL.
                File file = new File(videoBody.getLocalThumb());
                if (file.exists()) {
                    imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.loadImage(Objects.requireNonNull(getActivity()), videoBody.getLocalThumb(), imageView);
                } else {
                    imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.loadImage(Objects.requireNonNull(getActivity()), videoBody.getThumbnailUrl(), imageView);
                }

                // A local video plays directly; otherwise the player stays hidden while
                // downloadVideo shows the circular progress.
                if (localFilePath != null && new File(localFilePath).exists()) {
                    videoplayer.setVisibility(View.VISIBLE);
                    circle_progress.setVisibility(View.GONE);
                    GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
                    builder.setThumbImageView(imageView)
                            .setRotateViewAuto(false)
                            .setUrl(videoBody.getLocalUrl())
                            .setCacheWithPlay(true)
                            .setVideoAllCallBack(new VideoPlayCallback(this))
                            .build(videoplayer);
                } else {
                    videoplayer.setVisibility(View.GONE);
                    downloadVideo(message);
                }
            }
        }
    }

    /**
     * 下载图片
     *
     * @param msgId
     */
    @SuppressLint("NewApi")
    private void downloadImage(String msgId) {
        String str1 = getResources().getString(R.string.Download_the_pictures);
        // Spinner dialog that touches outside it do not dismiss.
        pd = new ProgressDialog(getContext());

        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(str1);
        pd.show();
        File file = new File(localFilePath);
        // The temp file sits beside the target with a "temp_" prefix, so /x/a.jpg gives
        // /x/temp_a.jpg; localFilePath must be non-null, and initEventAndData sets it before
        // calling.
        String tmpFile = file.getParent() + "/temp_" + file.getName();

        EMCallBack callBack = new DownloadImageCallback(this, tmpFile);

        // The callback goes on the chat manager's copy of the message with this id and is set
        // before downloadAttachment, so it is in place when the download starts.
        EMMessage msg = EMClient.getInstance().chatManager().getMessage(msgId);
        msg.setMessageStatusCallback(callBack);
        EMClient.getInstance().chatManager().downloadAttachment(msg);
    }

    /**
     * 下載视频
     *
     * @param message
     */
    private void downloadVideo(EMMessage message) {
        circle_progress.setVisibility(View.VISIBLE);
        // The status callback is attached before the download is started.
        message.setMessageStatusCallback(new DownloadVideoCallback(this, message));
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }


    @Override
    public void onPause() {
        // The player is paused before super; onResume mirrors this with onVideoResume(false).
        videoplayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        videoplayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared video manager, not only this player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {
        // An image message never consumes back and only sets the result. For any other message,
        // the video manager first gets the chance to leave its full-window state, and back is
        // consumed when it does.
        if (message != null && message.getBody() instanceof EMImageMessageBody) {
            if (isDownloaded) {
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            }
        } else if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }

        return super.onBackPressedSupport();
    }
}
