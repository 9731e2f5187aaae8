package news.content.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;

import common.util.ToastHelper;
import video.player.listener.VideoPlayerCallback;

/**
 * Player callback for news content that shows a toast after preparation whenever NetworkUtils.c()
 * returns true.
 */
public class MobileNetworkPlayListener extends VideoPlayerCallback {

    public final NewsContentAdapter adapter;

    public MobileNetworkPlayListener(NewsContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The base class handles preparation first, and the toast never stops playback.
        super.onPrepared(url, objects);
        if(NetworkUtils.c()) ToastHelper.show("当前为4G模式");
    }
}
