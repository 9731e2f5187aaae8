// Stands in for GSYVideoPlayer (render.view.GSYTextureView), which no Maven repository serves:
// the TextureView a GSY player draws its video into, measured to the video's aspect ratio.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYTextureView extends TextureView {

    private final MeasureHelper mMeasureHelper;

    public GSYTextureView(Context context, MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        super(context);
        mMeasureHelper = new MeasureHelper(videoParamsListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }
}
