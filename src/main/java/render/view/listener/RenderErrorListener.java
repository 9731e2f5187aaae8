package render.view.listener;

import render.glrender.GLRenderer;

/**
 * 自定义出错方案
 */
public interface RenderErrorListener {
    /**
     * Implementations such as RenderChangeListener act only when isChanged is true.
     */
    void onRenderError(GLRenderer renderer, String message, int mode, boolean isChanged);
}
