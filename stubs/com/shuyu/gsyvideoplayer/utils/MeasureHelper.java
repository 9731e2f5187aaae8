// Stands in for GSYVideoPlayer (utils.MeasureHelper), which no Maven repository serves: sizes a
// render view to the largest box of the video's aspect ratio that fits the space offered.
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

public class MeasureHelper {

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }

    private final MeasureFormVideoParamsListener mParamsListener;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    public MeasureHelper(MeasureFormVideoParamsListener listener) {
        mParamsListener = listener;
    }

    /**
     * Always fits the video's aspect ratio inside the offered space; the library's MeasureHelper
     * also applies the chosen show type, rotation and sample aspect ratio.
     */
    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int videoWidth = mParamsListener == null ? 0 : mParamsListener.getCurrentVideoWidth();
        int videoHeight = mParamsListener == null ? 0 : mParamsListener.getCurrentVideoHeight();
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if (specWidth > 0 && specHeight > 0) {
                if ((long) videoWidth * specHeight > (long) specWidth * videoHeight) {
                    width = specWidth;
                    height = (int) ((long) specWidth * videoHeight / videoWidth);
                } else {
                    height = specHeight;
                    width = (int) ((long) specHeight * videoWidth / videoHeight);
                }
            }
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    public int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    public int getMeasuredHeight() {
        return mMeasuredHeight;
    }
}
