// Stands in for GSYVideoPlayer (render.glrender.GSYVideoGLViewBaseRender and its simple render),
// which no Maven repository serves: an OpenGL ES 2 renderer that offers a Surface backed by an
// external (OES) texture to the player and draws each new video frame through the effect's
// fragment shader and the MVP matrix.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * This stub cannot capture frames. The library's render can hand the current frame to a
 * GSYVideoShotListener through takeShotPic, and this stub has neither that method nor a way to set
 * the listener.
 */
public class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /** The fragment shader used when no effect is set: the frame as it is. */
    public static final String DEFAULT_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uSTMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n"
            + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
            + "}\n";

    private static final float[] VERTICES = {
            // x, y, z, u, v
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f,
    };

    protected GLSurfaceView mSurfaceView;
    protected GSYVideoGLView.ShaderInterface mEffect;
    protected float[] mMVPMatrix = new float[16];
    protected IGSYSurfaceListener mSurfaceListener;

    private final float[] mSTMatrix = new float[16];
    private final FloatBuffer mVertices;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private int mProgram;
    private int mTextureId;
    private boolean mUpdateSurface;
    private boolean mChangeProgram = true;

    public GSYVideoGLViewBaseRender() {
        Matrix.setIdentityM(mMVPMatrix, 0);
        Matrix.setIdentityM(mSTMatrix, 0);
        mVertices = ByteBuffer.allocateDirect(VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertices.put(VERTICES).position(0);
    }

    public void setSurfaceView(GLSurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    public void setGSYSurfaceListener(IGSYSurfaceListener surfaceListener) {
        mSurfaceListener = surfaceListener;
    }

    public void setEffect(GSYVideoGLView.ShaderInterface effect) {
        mEffect = effect;
        mChangeProgram = true;
    }

    public GSYVideoGLView.ShaderInterface getEffect() {
        return mEffect;
    }

    public void setMVPMatrix(float[] matrix) {
        mMVPMatrix = matrix;
    }

    public float[] getMVPMatrix() {
        return mMVPMatrix;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mTextureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        mSurface = new Surface(mSurfaceTexture);
        mChangeProgram = true;
        final Surface surface = mSurface;
        mMainHandler.post(() -> {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceAvailable(surface);
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        final Surface surface = mSurface;
        mMainHandler.post(() -> {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceSizeChanged(surface, width, height);
            }
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (mUpdateSurface && mSurfaceTexture != null) {
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mSTMatrix);
                mUpdateSurface = false;
            }
        }
        if (mChangeProgram) {
            if (mProgram != 0) {
                GLES20.glDeleteProgram(mProgram);
            }
            String fragment = mEffect == null ? DEFAULT_FRAGMENT_SHADER : mEffect.getShader(mSurfaceView);
            mProgram = createProgram(VERTEX_SHADER, fragment);
            mChangeProgram = false;
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (mProgram == 0) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mVertices.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, mVertices);
        GLES20.glEnableVertexAttribArray(position);
        mVertices.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 20, mVertices);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uMVPMatrix"), 1, false, mMVPMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uSTMatrix"), 1, false, mSTMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mUpdateSurface = true;
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
    }

    /** Frees the surface; the player is told first. */
    public void releaseAll() {
        if (mSurface != null && mSurfaceListener != null) {
            mSurfaceListener.onSurfaceDestroyed(mSurface);
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
