package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for uploads, shares and crops.
 */
public class ImageUtils {

    /**
     * Largest bitmap (in bytes of pixel memory) that compressBitmap leaves.
     */
    public static final int MAX_BITMAP_BYTES = 2 * 1024 * 1024;
    /**
     * WeChat takes share thumbnails up to 32 KB.
     */
    public static final int MAX_THUMB_BYTES = 32 * 1024;

    /**
     * Decodes an image file; null when the file is missing or not an image.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static int getByteCount(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    /**
     * Scales the bitmap down so that its pixel memory is at most MAX_BITMAP_BYTES; a smaller
     * bitmap is returned as it is.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int bytes = bitmap.getByteCount();
        if (bytes <= MAX_BITMAP_BYTES) {
            return bitmap;
        }
        double scale = Math.sqrt((double) MAX_BITMAP_BYTES / bytes);
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * JPEG bytes of at most MAX_THUMB_BYTES, for a share thumbnail: the quality goes down first,
     * then the size. needRecycle recycles the given bitmap afterwards.
     */
    public static byte[] compress(Bitmap bitmap, boolean needRecycle) {
        Bitmap current = bitmap;
        byte[] result;
        int quality = 90;
        while (true) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, output);
            result = output.toByteArray();
            if (result.length <= MAX_THUMB_BYTES || (quality <= 10 && current.getWidth() <= 16)) {
                break;
            }
            if (quality > 10) {
                quality -= 20;
            } else {
                Bitmap smaller = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() / 2),
                        Math.max(1, current.getHeight() / 2), true);
                if (current != bitmap) {
                    current.recycle();
                }
                current = smaller;
            }
        }
        if (current != bitmap) {
            current.recycle();
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return result;
    }

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A Uri other apps (the crop screen) may read: a content Uri of the app's file provider from
     * Android 7 on, a file Uri before.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Puts drawable, sized width x height px, on one side of the text: 0 left, 1 top, 2 right,
     * 3 bottom. The other sides keep their drawables.
     */
    public static void setDrawable(TextView textView, int position, Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[position] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Saves a picture of view, without the hint view hide, as a PNG in the app's picture folder.
     * Returns its path, or "" when it could not be saved.
     */
    public static String saveViewImage(Activity activity, View view, View hide) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "";
        }
        int visibility = hide == null ? View.GONE : hide.getVisibility();
        if (hide != null) {
            hide.setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (hide != null) {
            hide.setVisibility(visibility);
        }
        File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "view_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            bitmap.recycle();
        }
    }
}
