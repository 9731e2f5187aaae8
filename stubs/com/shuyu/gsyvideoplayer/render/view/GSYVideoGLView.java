// Stands in for GSYVideoPlayer (render.view.GSYVideoGLView), which no Maven repository serves: a
// GLSurfaceView that shows the video through a GSYVideoGLViewBaseRender (so a shader effect can be
// applied), sized to the video's aspect ratio.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYVideoGLView extends GLSurfaceView {

    /** A video effect: gives the fragment shader (sampling "sTexture" at "vTextureCoord"). */
    public interface ShaderInterface {
        String getShader(GLSurfaceView glSurfaceView);
    }

    private GSYVideoGLViewBaseRender mRenderer;
    private MeasureHelper mMeasureHelper = new MeasureHelper(null);

    public GSYVideoGLView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
    }

    /** Uses this renderer (a plain one when null); must be called before the view is attached. */
    private void setCustomRenderer(GSYVideoGLViewBaseRender renderer) {
        mRenderer = renderer == null ? new GSYVideoGLViewBaseRender() : renderer;
        mRenderer.setSurfaceView(this);
        setRenderer(mRenderer);
    }

    private GSYVideoGLViewBaseRender getRenderer() {
        return mRenderer;
    }

    private void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
        mMeasureHelper = new MeasureHelper(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRenderer != null) {
            mRenderer.releaseAll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }

    /**
     * Replaces the views of the container with a new GL view showing the video through customRender
     * (or a plain renderer), with the effect, the MVP matrix (when it has 16 values), the rotation
     * and the GLSurfaceView render mode given.
     */
    public static GSYVideoGLView addGLView(Context context, ViewGroup textureViewContainer, int rotate,
                                           IGSYSurfaceListener surfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                           ShaderInterface effect, float[] transform,
                                           GSYVideoGLViewBaseRender customRender, int renderMode) {
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.setCustomRenderer(customRender);
        GSYVideoGLViewBaseRender renderer = view.getRenderer();
        renderer.setEffect(effect);
        renderer.setGSYSurfaceListener(surfaceListener);
        if (transform != null && transform.length == 16) {
            renderer.setMVPMatrix(transform);
        }
        view.setVideoParamsListener(videoParamsListener);
        view.setRenderMode(renderMode);
        view.setRotation(rotate);
        ViewGroup.LayoutParams params;
        if (textureViewContainer instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        textureViewContainer.addView(view, params);
        return view;
    }
}
