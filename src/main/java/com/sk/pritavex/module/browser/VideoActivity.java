/*
 * Plays a single video full screen. Window flags are set ahead of the base onCreate.
 * initEventAndData then picks a local path or a URL from the intent, starts playback, and gives
 * the fullscreen button to orientationUtils. Lifecycle callbacks pause, resume, and release the
 * player, and back leaves landscape before it closes the screen.
 */
package com.sk.pritavex.module.browser;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.blankj.utilcode.util.LogUtils;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.video)
    public StandardGSYVideoPlayer video;

    @Override
    public int getLayout() {
        return R.layout.activity_video;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is added, so both window calls
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEventAndData() {
        StatusBarUtils.setDarkMode(this);
        StatusBarUtils.setColor(this, Color.BLACK);
        String path = getIntent().getStringExtra("path");
        String url = getIntent().getStringExtra("url");
        // A non-empty "path" extra wins; otherwise the "url" extra is used even if it is null or
        // empty.
        if (!TextUtils.isEmpty(path)) {
            video.setUp(path, true, "");
        } else {
            video.setUp(url, true, "");
        }

        video.getBackButton().setVisibility(View.VISIBLE);
        // Created after setUp so it is tied to the configured player; the fullscreen button then
        // rotates through resolveByClick.
        orientationUtils = new OrientationUtils(this, video);
        video.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        video.setIsTouchWiget(true);
        video.getBackButton().setOnClickListener(v -> onBackPressedSupport());
        video.startPlayLogic();
        LogUtils.d(video.getCurrentVideoWidth() + " " + video.getCurrentVideoHeight());
    }

    public OrientationUtils orientationUtils;

    @Override
    public void onPause() {
        super.onPause();
        video.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        video.onVideoResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressedSupport() {
        // In landscape, back acts like the fullscreen button and returns to portrait instead of
        // leaving.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //横屏
            video.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        video.setVideoAllCallBack(null);
        super.onBackPressedSupport();
    }

}
