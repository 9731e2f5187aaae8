package interaction.album.item;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.interaction.adapter.ShareAdapter;
import com.sk.pritavex.widget.VideoPlayer;

import e.I.a.c.b_2;
import e.h.a.b.B;
import e.h.a.b.q_2;

public class VideoPlayerListener extends b_2 {
    public final ShareAdapter shareAdapter;
    public final VideoPlayer videoPlayer;


    public VideoPlayerListener(ShareAdapter shareAdapter, VideoPlayer videoPlayer) {
        this.shareAdapter = shareAdapter;
        this.videoPlayer = videoPlayer;

    }

    /**
     * Base handling runs first; then the video height and width go to q_2.b, and B.a gets a
     * 4G-mode message only when NetworkUtils.c() holds.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        q_2.b(new Object[]{videoPlayer.getCurrentVideoHeight() + " ---- " + videoPlayer.getCurrentVideoWidth()});
        if (NetworkUtils.c()) {
            B.a("当前为4G模式");
        }
    }
}
