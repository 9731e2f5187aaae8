package com.sk.pritavex.easeui.model;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Builds the uri handed to other apps (the camera) for a file of this app: a FileProvider uri
 * where the app declares one, else the plain file uri.
 */
public class EaseCompat {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                return Uri.fromFile(file);
            }
        }
        return Uri.fromFile(file);
    }
}
