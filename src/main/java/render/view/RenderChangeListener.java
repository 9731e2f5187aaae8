package render.view;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import render.view.listener.RenderErrorListener;
import render.view.listener.SurfaceTextureListener;

//region 渲染过程中的更换渲染
public final class RenderChangeListener implements RenderErrorListener {
    /**
     * All fields are fixed at construction and forwarded unchanged when the renderer reports an
     * error.
     */
    public final Context context;
    public final ViewGroup group;
    public final int index;
    public final SurfaceTextureListener surfaceListener;
    public final MeasureHelper.MeasureFormVideoParamsListener measureListener;
    public final int renderMode;

    public RenderChangeListener(Context context, ViewGroup group, int index,
                                SurfaceTextureListener surfaceListener, MeasureHelper.MeasureFormVideoParamsListener measureListener,
                                int renderMode) {
        this.context = context;
        this.group = group;
        this.index = index;
        this.surfaceListener = surfaceListener;
        this.measureListener = measureListener;
        this.renderMode = renderMode;
    }

    @Override
    public void onRenderError(GSYVideoGLViewBaseRender renderer, String message, int mode, boolean isChanged) {
        // Only acts when isChanged is true; otherwise the error is ignored. The renderer's effect,
        // MVP matrix and the renderer itself go to GSYVideoGLView.addGLView with the stored context,
        // group, index, listeners and renderMode.
        if (isChanged) {
            GSYVideoGLView.addGLView(context, group, index,
                    surfaceListener, measureListener, renderer.getEffect(), renderer.getMVPMatrix(), renderer, renderMode);
        }
    }
}
//endregion
