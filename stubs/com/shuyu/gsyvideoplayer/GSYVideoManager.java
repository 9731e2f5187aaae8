// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), which no Maven
// repository serves: keeps the one player that plays at a time, so starting another stops it, and
// pauses, resumes or releases it from the screen's lifecycle.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private WeakReference<GSYBaseVideoPlayer> mCurrent;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    private GSYBaseVideoPlayer current() {
        return mCurrent == null ? null : mCurrent.get();
    }

    /** Called by a player that starts preparing; the one playing before it is released. */
    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = current();
        if (old != null && old != player) {
            old.release();
        }
        mCurrent = new WeakReference<>(player);
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = INSTANCE.current();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        GSYBaseVideoPlayer player = INSTANCE.current();
        if (player != null) {
            player.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = INSTANCE.current();
        if (player != null) {
            player.release();
        }
        INSTANCE.mCurrent = null;
    }

    /**
     * Leaves a window full-screen player if one is showing and returns true. Players here never
     * open a full-screen window, so there is none to leave.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
