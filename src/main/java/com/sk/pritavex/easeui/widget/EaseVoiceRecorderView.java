/*
 * The fields recorder, voiceFile, startTime and isRecording hold the state of one recording at a
 * time. The press-to-speak button's touch events drive that state through handleTouch: DOWN starts
 * a recording, MOVE swaps the hint depending on whether the finger is above the button, UP either
 * keeps or discards the recording, and any other action discards it. startRecording sets
 * isRecording only after the recorder has really started. stopRecording and discardRecording check
 * that flag before touching the recorder, and both leave the state reset through releaseRecorder.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;

import java.io.File;

/**
 * Press-to-speak overlay: pressing starts recording an AMR file into the user's voice folder,
 * sliding up past the view cancels, releasing stops and hands the file and its length in seconds
 * to the callback. Recordings under one second are dropped.
 */
public class EaseVoiceRecorderView extends FrameLayout {

    /**
     * Receives the absolute path of the kept file and its length in whole seconds, which is always
     * at least 1.
     */
    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public TextView hintView;
    public MediaRecorder recorder;
    public File voiceFile;
    public long startTime;
    public boolean isRecording;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setBackgroundColor(0x99000000);
        hintView.setPadding(40, 40, 40, 40);
        hintView.setText("手指上滑，取消发送");
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(INVISIBLE);
    }

    /**
     * Returns true for down, move and up so the button keeps receiving the rest of the gesture.
     * Any other action discards the recording and returns false.
     */
    public boolean handleTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is measured from the top of v, so a negative value means the finger has moved
                // above the button.
                hintView.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    // A result of 0 covers both a recording that never started and one that ran
                    // for less than a second.
                    int length = stopRecording();
                    if (length > 0) {
                        if (recorderCallback != null) {
                            recorderCallback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                        }
                    } else {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            default:
                // Reached for ACTION_CANCEL and every other action, so a gesture that the system
                // takes away still stops the microphone and deletes the file.
                discardRecording();
                return false;
        }
    }

    public void startRecording() {
        File dir = PathUtil.getInstance().getVoicePath();
        if (dir == null) {
            dir = PathUtil.dirFor(getContext(), EMClient.getInstance().getCurrentUser(), "voice");
        }
        // The name is the current user followed directly by the time in milliseconds and ".amr",
        // with no separator between them.
        voiceFile = new File(dir, EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder and its settings,
            // then output file, then prepare and start. Calling out of order throws, and the catch
            // below handles it.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Set only after start() succeeds, so a failed start leaves stop and discard with
            // nothing to stop.
            isRecording = true;
            startTime = System.currentTimeMillis();
            hintView.setText("手指上滑，取消发送");
            setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            Toast.makeText(getContext(), "录音失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the length in seconds, 0 when nothing usable was recorded.
     */
    public int stopRecording() {
        setVisibility(INVISIBLE);
        if (!isRecording) {
            return 0;
        }
        try {
            // stop() throws a RuntimeException when no valid audio was captured, for example when
            // it is released right after pressing. It is caught so that the recorder is still
            // released.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();
        // Integer division truncates: 1999 ms gives 1 second and is kept, while 999 ms gives 0, so
        // the file is deleted and 0 is returned.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (seconds < 1 || voiceFile == null || !voiceFile.exists()) {
            if (voiceFile != null) {
                voiceFile.delete();
            }
            return 0;
        }
        return seconds;
    }

    public void discardRecording() {
        setVisibility(INVISIBLE);
        // Does nothing more than hide the view when no recording is running, so repeated cancels
        // are harmless.
        if (isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            releaseRecorder();
            if (voiceFile != null) {
                voiceFile.delete();
            }
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    private void releaseRecorder() {
        // Clears the flag first, then releases the recorder and nulls it, so the next
        // startRecording builds a new recorder.
        isRecording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
