package news.content.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.module.home.adapter.news.NewsContentAdapter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Player callback for news content that shows a toast after preparation whenever NetworkUtils.is4G()
 * returns true.
 */
public class MobileNetworkPlayListener extends GSYSampleCallBack {

    public final NewsContentAdapter adapter;

    public MobileNetworkPlayListener(NewsContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The base class handles preparation first, and the toast never stops playback.
        super.onPrepared(url, objects);
        if(NetworkUtils.is4G()) ToastUtils.showShort("当前为4G模式");
    }
}
