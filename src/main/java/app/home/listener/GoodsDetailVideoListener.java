/*
 * Receives video player callbacks for the goods detail adapter; onPrepared only runs the base
 * callback's behaviour.
 */
package app.home.listener;

import com.sk.pritavex.module.home.adapter.GoodsDetailAdapter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class GoodsDetailVideoListener extends GSYSampleCallBack {
    public final GoodsDetailAdapter adapter;

    public GoodsDetailVideoListener(GoodsDetailAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
    }
}
