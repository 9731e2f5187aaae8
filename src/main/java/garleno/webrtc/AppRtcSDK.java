/*
 * Wraps the call SDK behind RTCSDK. A Builder collects the caller's role, the video-receive flag,
 * the remote renderer, and the room's URI and id, and build() passes them all to a new
 * AppRtcSDKControl. After that, each RTCSDK method forwards straight to that control.
 */
package garleno.webrtc;

import android.content.Context;
import android.net.Uri;

import org.webrtc.zzwtec.SurfaceViewRenderer;

import garleno.apprtc.AppRtcSDKControl;
import garleno.interfaces.StateListener;

/**
 * The call SDK: built with the room (URI and id), the remote video renderer and the call's
 * settings; the call itself is run by AppRtcSDKControl.
 */
public class AppRtcSDK implements RTCSDK {
    /**
     * Created once in the constructor and left public, so callers can reach the control beyond the
     * four RTCSDK methods.
     */
    public final AppRtcSDKControl control;

    public AppRtcSDK(Builder builder) {
        // The builder's values are read only here, so setting Builder fields after build() does
        // not reach this control.
        control = new AppRtcSDKControl(builder.initer, builder.videoCallReceiveEnabled, builder.remoteRender,
                builder.roomUri, builder.roomId);
    }

    @Override
    public void setDelaultStateListener(StateListener stateListener) {
        control.setStateListener(stateListener);
    }

    @Override
    public void startConnect(Context context) {
        control.startConnect(context);
    }

    @Override
    public void sendMessageToOther(String message) {
        control.sendMessageToOther(message);
    }

    @Override
    public void disconnect() {
        control.disconnect();
    }

    /**
     * Any field that is never set keeps its Java default and is passed on as such: false for both
     * flags, null for the renderer, URI and id.
     */
    public static class Builder {
        public boolean initer;
        public boolean videoCallReceiveEnabled;
        public SurfaceViewRenderer remoteRender;
        public Uri roomUri;
        public String roomId;

        /** Whether this side is the call's initiator (it then answers the other side's offer). */
        public Builder setDefaultIniter(boolean initer) {
            this.initer = initer;
            return this;
        }

        public Builder setDelaultVideoCallReceiveEnabled(boolean enabled) {
            this.videoCallReceiveEnabled = enabled;
            return this;
        }

        public Builder setDelaultRemoteRender(SurfaceViewRenderer remoteRender) {
            this.remoteRender = remoteRender;
            return this;
        }

        public Builder setDelaultRoomUri(Uri roomUri) {
            this.roomUri = roomUri;
            return this;
        }

        public Builder setDelaultRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Each call makes a new AppRtcSDK with its own control, built from the builder's current
         * fields.
         */
        public AppRtcSDK build() {
            return new AppRtcSDK(this);
        }
    }
}
