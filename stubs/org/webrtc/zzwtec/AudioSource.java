// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): an audio source (no capture).
package org.webrtc.zzwtec;

public class AudioSource extends MediaSource {
}
