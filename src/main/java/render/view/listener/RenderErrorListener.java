/*
 * Callback for a GL renderer error, carrying message, mode and whether it changed.
 */
package render.view.listener;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

/**
 * 自定义出错方案
 */
public interface RenderErrorListener {
    void onRenderError(GSYVideoGLViewBaseRender renderer, String message, int mode, boolean isChanged);
}
