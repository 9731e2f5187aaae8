/*
 * Records a video into a new mp4 file and hands its location and length back to the caller.
 * onCreate wires the three buttons and registers for surface callbacks, and surfaceCreated opens
 * the camera preview once a surface exists. startRecording unlocks that camera and gives it to a
 * MediaRecorder that writes to localPath. stopRecording stops the recorder, measures the length
 * and asks whether to send. The camera and mediaRecorder fields are shared by every method: a
 * non-null mediaRecorder means recording is under way, and releaseRecorder and releaseCamera
 * return both fields to null.
 */
package com.sk.pritavex.easeui.ui;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;
import com.sk.pritavex.R;

import app.chat.callback.ConfirmSendVideoListener;

import java.io.File;

/**
 * Records a short video with the camera (back by default, switchable). When recording stops the
 * user is asked whether to send it; sending scans the file into the media store and returns its
 * content uri ("uri") and length in ms ("dur") to the caller.
 */
public class RecorderVideoActivity extends EaseBaseActivity implements SurfaceHolder.Callback {

    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public Chronometer chronometer;
    public Button btnStart;
    public Button btnStop;
    public Button btnSwitch;
    public Camera camera;
    /**
     * This is non-null only while recording, and switchCamera, stopRecording and onPause use it as
     * the "recording" flag.
     */
    public MediaRecorder mediaRecorder;
    /**
     * 0 selects the back camera and 1 the front; switchCamera toggles it.
     */
    public int frontCamera = 0;
    public String localPath = "";
    public long startTime;
    /**
     * The recorded length in milliseconds, returned as the "dur" extra.
     */
    public int duration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_recorder_video);
        surfaceView = findViewById(R.id.mVideoView);
        chronometer = findViewById(R.id.chronometer);
        btnStart = findViewById(R.id.recorder_start);
        btnStop = findViewById(R.id.recorder_stop);
        btnSwitch = findViewById(R.id.switch_btn);
        btnStart.setOnClickListener(v -> startRecording());
        btnStop.setOnClickListener(v -> stopRecording());
        btnSwitch.setOnClickListener(v -> switchCamera());
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    public boolean initCamera() {
        try {
            camera = frontCamera == 0 ? Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK) : Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // Open failures return false, so callers can stop before touching a null camera.
            if (camera == null) {
                return false;
            }
            // The preview is rotated 90 degrees to suit a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The preview is stopped before the camera is released, and nulling the field lets initCamera
     * open it again later.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void switchCamera() {
        // Switching is refused while recording, or when the device reports fewer than two cameras.
        if (mediaRecorder != null || Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        frontCamera = frontCamera == 0 ? 1 : 0;
        initCamera();
    }

    public void startRecording() {
        // The camera is opened here if the surface callback has not opened it yet, and nothing
        // happens if opening fails.
        if (camera == null && !initCamera()) {
            return;
        }
        File dir = PathUtil.getInstance().getVideoPath();
        if (dir == null) {
            dir = PathUtil.dirFor(this, EMClient.getInstance().getCurrentUser(), "video");
        }
        // The file name is the current time in milliseconds, as in <millis>.mp4, so each recording
        // gets a new file.
        localPath = new File(dir, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // MediaRecorder can only take over the camera after unlock; releaseRecorder locks it
            // back.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then output format, then encoders, size,
            // bitrate and output file, then prepare, and finally start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(640, 480);
            // 384 * 1024 = 393216 bits per second.
            mediaRecorder.setVideoEncodingBitRate(384 * 1024);
            // The hint is 90 for the back camera and 270 for the front one, so players rotate the
            // file the same way the preview is turned.
            mediaRecorder.setOrientationHint(frontCamera == 0 ? 90 : 270);
            mediaRecorder.setOutputFile(localPath);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing here nulls mediaRecorder and relocks the camera, so the screen stays in
            // the not-recording state.
            releaseRecorder();
            Toast.makeText(this, "录像失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // elapsedRealtime is the clock Chronometer uses, so the timer starts at zero and the
        // duration below is measured on the same clock.
        startTime = SystemClock.elapsedRealtime();
        btnStart.setVisibility(View.INVISIBLE);
        btnStop.setVisibility(View.VISIBLE);
        chronometer.setBase(startTime);
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
    }

    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when stop follows start almost at once; in that case the partial file is
            // deleted and the buttons are reset.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            //noinspection ResultOfMethodCallIgnored
            new File(localPath).delete();
            chronometer.stop();
            btnStart.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "录像失败", Toast.LENGTH_SHORT).show();
            return;
        }
        releaseRecorder();
        // For example, a start at 10000 and a stop at 15250 give a duration of 5250 ms.
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        chronometer.stop();
        btnStart.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.INVISIBLE);
        // The dialog cannot be cancelled, so the user has to pick one of the two buttons; the
        // positive button is handled by ConfirmSendVideoListener.
        new AlertDialog.Builder(this)
                .setMessage("是否发送?")
                .setPositiveButton("确定", new ConfirmSendVideoListener(this))
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    // Choosing not to send deletes the recorded file.
                    if (localPath != null) {
                        //noinspection ResultOfMethodCallIgnored
                        new File(localPath).delete();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // The camera is relocked so this activity can use it again after recording; a failure to
        // lock is only logged.
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the recording to the media store and returns its uri and length.
     */
    public void sendVideo(View view) {
        // An empty path or a file that no longer exists ends here, with a toast and no result.
        if (localPath == null || !new File(localPath).exists()) {
            Toast.makeText(this, "录像文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan callback runs on the UI thread through runOnUiThread, and when the scanner
        // gives no content uri, a file uri for localPath is returned instead.
        MediaScannerConnection.scanFile(this, new String[]{localPath}, null, (path, uri) -> runOnUiThread(() -> {
            Intent result = new Intent();
            result.putExtra("uri", uri != null ? uri : Uri.fromFile(new File(localPath)));
            // The result also carries the absolute file path under the "path" extra.
            result.putExtra("path", localPath);
            result.putExtra("dur", duration);
            setResult(RESULT_OK, result);
            finish();
        }));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // The preview needs a surface, so the camera is opened here when it is not already open.
        if (camera == null) {
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Both the preview and the recorder draw on this surface, so both are released when it
        // goes away.
        releaseRecorder();
        releaseCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while recording stops the recording, which also brings up the send
        // dialog.
        if (mediaRecorder != null) {
            stopRecording();
        }
    }

    @Override
    public void onDestroy() {
        // Both release methods check for null, so calling them again after surfaceDestroyed does
        // nothing.
        releaseRecorder();
        releaseCamera();
        super.onDestroy();
    }
}
