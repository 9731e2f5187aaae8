// Stands in for GSYVideoPlayer (listener.GSYVideoShotSaveListener), which no Maven repository
// serves: told whether a captured frame was saved to the file.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
