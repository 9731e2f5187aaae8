/*
 * Video player subclass that opens VideoActivity, passing the stored url under the extra key
 * "url", from its UI toggle callback and, once bindThumbClick has run, from taps on its thumbnail.
 */
package com.sk.pritavex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.module.browser.VideoActivity;

import com.blankj.utilcode.util.ActivityUtils;

public class VideoPlayer extends StandardGSYVideoPlayer {

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String url;

    /**
     * Must be called before either launch path runs; otherwise the extra is null.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 如果有缩略图，这里可以做继承并绑定事件
     */
    public void bindThumbClick() {
        // Thumbnail taps open nothing until this method has been called.
        mThumbImageViewLayout.setOnClickListener(v -> {
            //自行处理点击事件
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("url", url);
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void onClickUiToggle() {
        Intent intent = new Intent(mContext, VideoActivity.class);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }
}
