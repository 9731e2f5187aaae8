// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): a stream of audio and video tracks.
package org.webrtc.zzwtec;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    public final List<VideoTrack> preservedVideoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * A track already in the stream is appended again and true is returned, unlike WebRTC, whose
     * native stream refuses a duplicate track and returns false.
     */
    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public boolean addPreservedTrack(VideoTrack track) {
        return preservedVideoTracks.add(track);
    }

    public boolean removeTrack(AudioTrack track) {
        return audioTracks.remove(track);
    }

    public boolean removeTrack(VideoTrack track) {
        return videoTracks.remove(track) | preservedVideoTracks.remove(track);
    }

    public void dispose() {
        for (AudioTrack t : audioTracks) {
            t.dispose();
        }
        for (VideoTrack t : videoTracks) {
            t.dispose();
        }
        audioTracks.clear();
        videoTracks.clear();
        preservedVideoTracks.clear();
    }

    @Override
    public String toString() {
        return "[" + id + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]";
    }
}
