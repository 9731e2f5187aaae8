/*
 * Runs a camera2 still capture. onResume starts a background HandlerThread and opens the camera
 * once the TextureView has a surface. openCamera picks a front-facing camera and the sizes, then
 * creates the JPEG ImageReader, and after the device opens createCameraPreviewSession builds one
 * session over the preview surface and the reader. A capture stops the repeating preview and sends
 * one still request. The reader's listener, savePicture, writes the bytes to a cache file on the
 * background thread and finishes with that file on the UI thread. onPause closes session, device
 * and reader before stopping the thread.
 */
package com.sk.pritavex.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.widget.CameraStateCallback;
import app.widget.CapturePicClickListener;
import app.widget.CaptureSessionCallback;
import app.widget.PreviewCaptureCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Door-access face camera (camera2). Shows the preview of the front camera (the back one when
 * there is none); the button takes one JPEG, which is saved in the cache dir and returned with
 * RESULT_OK as the File extra "file". The caller asks for the camera permission first.
 */
public class CameraPicActivity extends BaseActivity {
    /**
     * The largest picture side kept; a face needs no more and the photo is uploaded as base64.
     */
    public static final int MAX_PICTURE_SIDE = 1280;

    /**
     * This class only ever clears the device and the session; createCameraPreviewSession and
     * captureStillPicture return early while they are null.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;

    public AutoFitTextureView textureView;
    public ImageReader imageReader;
    public String cameraId;
    public int sensorOrientation;
    /**
     * Chosen in openCamera and reused in createCameraPreviewSession as the texture buffer size, so
     * openCamera has to run first.
     */
    public Size previewSize;
    /**
     * Camera callbacks, capture results and image saving all run on backgroundHandler, which is
     * null between stopBackgroundThread and the next startBackgroundThread.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * Set when the button is pressed, so a second press during a capture takes no second picture.
     */
    public boolean capturing;
    /**
     * Set together with sensorOrientation in openCamera; jpegOrientation adds the display rotation
     * for a front camera and subtracts it for a back one.
     */
    private boolean frontFacing;

    public static File pictureFile(Context context) {
        // The millisecond timestamp gives each capture its own name in the cache directory.
        return new File(context.getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_camera_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        needFullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEventAndData() {
        FrameLayout container = findViewById(R.id.surface_container);
        // The texture view is created in code and fills the container; its aspect ratio is only
        // set later, in openCamera.
        textureView = new AutoFitTextureView(this, null);
        container.addView(textureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        findViewById(R.id.btn_take_pic).setOnClickListener(new CapturePicClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        startBackgroundThread();
        // After a pause the surface can still exist, so the camera opens at once; otherwise
        // openCamera waits for the listener's available callback.
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    openCamera(width, height);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    // Returning true lets the view release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }
    }

    @Override
    public void onPause() {
        // The camera is closed while the background looper still runs, so callbacks from the close
        // can still be delivered.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    public void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraPic");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        // quitSafely lets messages already queued run, and join waits for them before the handler
        // is dropped; an interrupt during the wait is set again on the calling thread.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    /**
     * Picks the camera and the sizes, then opens it; CameraStateCallback starts the preview.
     */
    @SuppressLint("MissingPermission")
    public void openCamera(int width, int height) {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            // With no camera at all the activity shows the failure toast and finishes.
            if (ids.length == 0) {
                fail();
                return;
            }
            // Defaults to the first id; the loop switches to the first front-facing camera it
            // finds.
            cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing orientation counts as 0, which leaves the preview ratio unswapped.
            sensorOrientation = orientation == null ? 0 : orientation;
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            frontFacing = lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Fallbacks for when the stream map is absent or no size fits: 640x480 for the
            // picture, and for the preview the view's size, with 640 or 480 for a side that is 0.
            Size pictureSize = new Size(640, 480);
            previewSize = new Size(width > 0 ? width : 640, height > 0 ? height : 480);
            if (map != null) {
                // Example: JPEG sizes 4000x3000, 1280x960 and 640x480 give 1280x960, the largest
                // with both sides at most 1280; preview sizes are capped at 1920 instead.
                pictureSize = largestWithin(map.getOutputSizes(ImageFormat.JPEG), MAX_PICTURE_SIDE, pictureSize);
                previewSize = largestWithin(map.getOutputSizes(SurfaceTexture.class), 1920, previewSize);
            }
            // The sensor is turned a quarter against a portrait screen, so the ratio is swapped.
            if (sensorOrientation == 90 || sensorOrientation == 270) {
                textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            } else {
                textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            }
            // Two images can be held at once, so one can be read in savePicture while the next
            // arrives.
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            // The listener runs on backgroundHandler, which keeps file writing off the UI thread;
            // startBackgroundThread must have run before this.
            imageReader.setOnImageAvailableListener(this::savePicture, backgroundHandler);
            manager.openCamera(cameraId, new CameraStateCallback(this), backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
            fail();
        }
    }

    /**
     * Among sizes with both sides within maxSide, returns the one with the largest area, keeping
     * the earlier one on a tie; areas are multiplied as long so large sizes cannot overflow int.
     * Null, empty or all-too-large input returns fallback.
     */
    public static Size largestWithin(Size[] sizes, int maxSide, Size fallback) {
        Size best = null;
        if (sizes != null) {
            for (Size s : sizes) {
                if (s.getWidth() <= maxSide && s.getHeight() <= maxSide
                        && (best == null || (long) s.getWidth() * s.getHeight() > (long) best.getWidth() * best.getHeight())) {
                    best = s;
                }
            }
        }
        return best != null ? best : fallback;
    }

    /**
     * Called by CameraStateCallback once the device is open.
     */
    public void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // Returns quietly when the surface or the device is gone, for example after
            // closeCamera has run.
            if (texture == null || cameraDevice == null) {
                return;
            }
            // The buffer is given the chosen camera size rather than the view's own pixel size.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            // Both the preview surface and the reader's surface are registered here, because a
            // session can only target surfaces it was created with; the still capture later reuses
            // this session.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CaptureSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes one picture into the image reader; PreviewCaptureCallback restarts the preview.
     */
    public void captureStillPicture() {
        // A press while the camera is closed, or while a capture is running, does nothing.
        if (cameraDevice == null || captureSession == null || capturing) {
            return;
        }
        capturing = true;
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation());
            captureSession.stopRepeating();
            captureSession.capture(builder.build(), new PreviewCaptureCallback(this), backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // Clearing the flag after a failed request lets the button try again.
            capturing = false;
        }
    }

    /**
     * Combines the sensor orientation with the display rotation (0 to 3, times 90). Example:
     * sensor 270 with rotation 1 gives (270+90)%360 = 0 for a front camera and (270-90+360)%360 =
     * 180 for a back camera.
     */
    public int jpegOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        if (frontFacing) {
            return (sensorOrientation + degrees) % 360;
        }
        return (sensorOrientation - degrees + 360) % 360;
    }

    /**
     * Writes the JPEG on the background thread and returns it to the caller.
     */
    public void savePicture(ImageReader reader) {
        File file = pictureFile(this);
        boolean saved = false;
        // try-with-resources closes the Image, so the reader's buffer is freed even on error; a
        // null image leaves saved false.
        try (Image image = reader.acquireNextImage()) {
            if (image != null) {
                // A JPEG image has a single plane holding the compressed bytes.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                    saved = true;
                }
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
        // A final copy is needed for the lambda, and the result goes to the UI thread because
        // setResult, finish and Toast belong there.
        final boolean ok = saved;
        runOnUiThread(() -> {
            if (ok) {
                Intent intent = new Intent();
                intent.putExtra("file", file);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // After a failed save the flag is cleared so another press can retry, and the
                // activity stays open.
                capturing = false;
                Toast.makeText(this, R.string.camera_pic_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closes session, then device, then reader, nulling each one so a second call does nothing.
     */
    public void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * runOnUiThread lets this be called from the background handler as well as from the UI thread.
     */
    public void fail() {
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.camera_pic_failed, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
