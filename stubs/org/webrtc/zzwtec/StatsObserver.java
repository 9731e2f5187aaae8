// Stand-in for the vendor WebRTC build (org.webrtc.zzwtec): receives statistics reports.
package org.webrtc.zzwtec;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
