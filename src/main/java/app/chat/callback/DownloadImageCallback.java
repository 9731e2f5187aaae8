package app.chat.callback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hyphenate.EMCallBack;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.model.EaseImageCache;
import com.sk.pritavex.easeui.ui.ImageViewFragment;

import java.io.File;

/**
 * Download of a chat picture for the big-image pager. Progress shows in the fragment's dialog; on
 * success a file left under the temp name takes the real name, the picture is shown and cached,
 * and the fragment is marked downloaded. On failure the temp file goes and the placeholder shows.
 */
public class DownloadImageCallback implements EMCallBack {
    private final ImageViewFragment fragment;
    private final String tmpFile;

    public DownloadImageCallback(ImageViewFragment fragment, String tmpFile) {
        this.fragment = fragment;
        this.tmpFile = tmpFile;
    }

    @Override
    public void onSuccess() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            File temp = new File(tmpFile);
            File target = new File(fragment.localFilePath);
            if (temp.exists() && !target.exists()) {
                //noinspection ResultOfMethodCallIgnored
                temp.renameTo(target);
            }
            Bitmap bitmap = target.exists() ? BitmapFactory.decodeFile(target.getAbsolutePath()) : null;
            if (bitmap == null) {
                fragment.image.setImageResource(R.mipmap.placeholder);
            } else {
                fragment.bitmap = bitmap;
                fragment.image.setImageBitmap(bitmap);
                EaseImageCache.getInstance().put(fragment.localFilePath, bitmap);
                fragment.isDownloaded = true;
            }
            if (fragment.pd != null) {
                fragment.pd.dismiss();
            }
        });
    }

    @Override
    public void onError(int code, String error) {
        //noinspection ResultOfMethodCallIgnored
        new File(tmpFile).delete();
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (fragment.pd != null) {
                fragment.pd.dismiss();
            }
            fragment.image.setImageResource(R.mipmap.placeholder);
        });
    }

    @Override
    public void onProgress(int progress, String status) {
        Activity activity = fragment.getActivity();
        if (activity == null || fragment.pd == null) {
            return;
        }
        String text = activity.getString(R.string.Download_the_pictures);
        activity.runOnUiThread(() -> fragment.pd.setMessage(text + progress + "%"));
    }
}
