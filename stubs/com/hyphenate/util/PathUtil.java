// Stand-in for the Hyphenate (Easemob) IM SDK: the per-user folders for chat images, voice, video and files, under the app's files dir
// (<files>/hyphenate/<user>/image ...); the IM client sets them up at login.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    public static final String imagePathName = "/image/";
    public static final String voicePathName = "/voice/";
    public static final String videoPathName = "/video/";
    public static final String filePathName = "/file/";

    private static final PathUtil INSTANCE = new PathUtil();

    private File root;
    private File imagePath, voicePath, videoPath, filePath;

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The folder of one user's chat files of one kind ("image", "voice", "video", "file"). */
    public static File dirFor(Context context, String user, String kind) {
        File dir = new File(new File(new File(context.getFilesDir(), "hyphenate"), user == null ? "_" : user), kind);
        dir.mkdirs();
        return dir;
    }

    public synchronized void initDirs(String appKey, String userName, Context context) {
        root = new File(context.getFilesDir(), "hyphenate");
        imagePath = dirFor(context, userName, "image");
        voicePath = dirFor(context, userName, "voice");
        videoPath = dirFor(context, userName, "video");
        filePath = dirFor(context, userName, "file");
    }

    public File getImagePath() {
        return imagePath;
    }

    public File getVoicePath() {
        return voicePath;
    }

    public File getVideoPath() {
        return videoPath;
    }

    public File getFilePath() {
        return filePath;
    }

    public File getHistoryPath() {
        return root;
    }
}
