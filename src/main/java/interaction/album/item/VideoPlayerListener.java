package interaction.album.item;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.interaction.adapter.ShareAdapter;
import com.sk.pritavex.widget.VideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPlayerListener extends GSYSampleCallBack {
    public final ShareAdapter shareAdapter;
    public final VideoPlayer videoPlayer;


    public VideoPlayerListener(ShareAdapter shareAdapter, VideoPlayer videoPlayer) {
        this.shareAdapter = shareAdapter;
        this.videoPlayer = videoPlayer;

    }

    /**
     * Base handling runs first; then the video height and width go to LogUtils.d, and ToastUtils.showShort gets a
     * 4G-mode message only when NetworkUtils.is4G() holds.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        LogUtils.d(new Object[]{videoPlayer.getCurrentVideoHeight() + " ---- " + videoPlayer.getCurrentVideoWidth()});
        if (NetworkUtils.is4G()) {
            ToastUtils.showShort("当前为4G模式");
        }
    }
}
