/*
 * Runs an incoming door video call. initEventAndData builds the RTC session for the room from the
 * "room" extra, sets the remote view and a MenJinYuyinStateListener, and starts a looping ringtone
 * from CallAudio.wav. The answer button stops the ringtone and connects. The hang-up and open-door
 * buttons send messages to the other side through sendMessageToOther. onDestroy stops and releases
 * the player.
 */
package com.sk.pritavex.module.publish.view;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.publish.listener.MenJinYuyinStateListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import garleno.apprtc.AppRtcSDKControl;
import garleno.webrtc.AppRtcSDK;
import garleno.webrtc.RTCSDK;

public class MenJinYuyinActivity extends BaseActivity {
    @BindView(R.id.txt_state)
    public TextView txtState;
    @BindView(R.id.txt_call_out)
    public TextView txtCallOut;
    @BindView(R.id.txt_jieting)
    public TextView txt_jieting;
    @BindView(R.id.txt_open)
    public TextView txt_open;
    @BindView(R.id.txt_calling)
    public TextView txt_calling;
    @BindView(R.id.surface_container)
    public SurfaceViewRenderer surface_container;

    /**
     * apprtc is set once in initEventAndData. The send paths check it for null before use.
     */
    public RTCSDK apprtc;
    /**
     * Whatever this field holds when initEventAndData runs is passed to setDefaultIniter. That is
     * false unless something sets it first.
     */
    public boolean initer;
    /**
     * The player exists from the ringtone setup until onDestroy releases it and sets it to null,
     * so each use checks for null.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_talk;
    }

    @Override
    public void initEventAndData() {
        initToolBar("门禁视频");
        //获取房间号
        String roomId = getIntent().getStringExtra("room");
        // roomId comes from the "room" extra. If the extra is missing, string concatenation puts
        // "null" into the URI. The call server's address is the setting AppRtcSDKControl.callBaseUrl().
        Uri uri = Uri.parse(AppRtcSDKControl.callBaseUrl() + roomId + "/1/ios");
        //初始化SDK
        apprtc = new AppRtcSDK.Builder()
                .setDefaultIniter(initer)
                .setDelaultVideoCallReceiveEnabled(true)
                .setDelaultRemoteRender(surface_container)
                .setDelaultRoomUri(uri)
                .setDelaultRoomId(roomId)
                .build();
        //添加通话状态监听
        apprtc.setDelaultStateListener(new MenJinYuyinStateListener(this));
        txt_jieting.setOnClickListener(view -> {
            txt_calling.setText("正在接听...");
            if (mediaPlayer != null) {
                // Stopping the player without releasing it makes isPlaying false, so a later
                // hang-up skips the early finish and sends the bye messages instead.
                mediaPlayer.stop();
            }
            // The connection starts only after the ringtone has been stopped.
            apprtc.startConnect(mContext);
        });
        //循环播放来电铃声
        // An asset descriptor points into the package file, so only the offset and length
        // range is played.
        try (AssetFileDescriptor afd = getAssets().openFd("CallAudio.wav")) {
            mediaPlayer = new MediaPlayer();
            // The player is reset before setDataSource, is set to loop so the ringtone repeats
            // until stopped, and is prepared synchronously before start.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // If the asset cannot be opened or played, the error is only printed. The call can
            // still be answered, just without a ringtone.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop is called only on a playing player, while release runs whenever the player exists.
        // Setting the field to null afterwards lets the other null checks skip it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({R.id.txt_call_out, R.id.txt_open})
    public void onViewClicked(View view) {
        // Hang-up sends a JSON message of type "bye" and then a second plain string to the other
        // side. Still ringing (not answered), no call is up to tell: the screen just closes.
        if (view.getId() == R.id.txt_call_out) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                finish();
                return;
            }
            // This path sends the messages but does not close the screen itself. If apprtc was
            // never built, nothing is sent.
            if (apprtc != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "bye");
                    apprtc.sendMessageToOther(jsonObject.toString());
                    apprtc.sendMessageToOther("malimalibye");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            onOpenDoor();
        }
    }

    /**
     * onOpenDoor sends one JSON message whose "type" field is the string set below. Nothing here
     * waits for or handles a reply.
     */
    public void onOpenDoor() {
        if (apprtc != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "malimalihome");
                apprtc.sendMessageToOther(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
