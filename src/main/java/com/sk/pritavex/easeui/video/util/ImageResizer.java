/*
 * Loads video thumbnails into image views on the AsyncTask thread pool, checking the memory
 * ImageCache first. loadImage tags each view with the task that is loading into it, so a recycled
 * view cancels its old task and a finished task draws only while it is still that view's tag.
 * Tasks share pauseWork, exitTasksEarly and pauseWorkLock with the outer object:
 * setPauseWork(true) holds tasks in a wait before decoding, and setPauseWork(false) or
 * setExitTasksEarly wakes them. Without addImageCache nothing is cached and every call decodes
 * again.
 */
package com.sk.pritavex.easeui.video.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Loads video thumbnails into the picker grid off the main thread, sized to the grid cells and
 * kept in an ImageCache. Work can be paused while the grid flings and stopped when the screen is
 * left.
 */
public class ImageResizer {

    public final Context context;
    public int imageSize;
    public Bitmap loadingBitmap;
    public ImageCache imageCache;
    public boolean exitTasksEarly = false;
    public boolean pauseWork = false;
    public final Object pauseWorkLock = new Object();

    public ImageResizer(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    public void setImageSize(int size) {
        imageSize = size;
    }

    public void setLoadingImage(int resId) {
        loadingBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        imageCache = new ImageCache(cacheParams);
    }

    public void loadImage(String path, ImageView imageView) {
        if (path == null) {
            return;
        }
        // A hit is drawn at once; clearing the tag makes any task still loading into this view
        // skip drawing when it finishes, since onPostExecute draws only while the tag is that
        // task.
        Bitmap cached = imageCache == null ? null : imageCache.getBitmapFromMemCache(path);
        if (cached != null) {
            imageView.setTag(null);
            imageView.setImageBitmap(cached);
            return;
        }
        Object running = imageView.getTag();
        if (running instanceof ThumbnailTask) {
            ThumbnailTask task = (ThumbnailTask) running;
            // A recycled view already loading this same path keeps its task; a task for another
            // path is cancelled with interruption, which also breaks it out of a pause wait.
            if (path.equals(task.path)) {
                return;
            }
            task.cancel(true);
        }
        if (loadingBitmap != null) {
            imageView.setImageBitmap(loadingBitmap);
        }
        ThumbnailTask task = new ThumbnailTask(path, imageView);
        imageView.setTag(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        // Unpausing wakes tasks waiting in doInBackground so that, with exitTasksEarly set, they
        // return null instead of waiting on.
        setPauseWork(false);
    }

    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseWorkLock) {
            this.pauseWork = pauseWork;
            // Only unpausing wakes waiters; pausing just makes tasks that reach the lock wait.
            if (!this.pauseWork) {
                pauseWorkLock.notifyAll();
            }
        }
    }

    public void flushCache() {
    }

    public void closeCache() {
        if (imageCache != null) {
            imageCache.clearCache();
        }
    }

    public Bitmap processBitmap(String path) {
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        // The MINI_KIND frame is center-cropped to an imageSize square, e.g. 200 gives 200x200;
        // with a size of 0 or less the frame is returned as decoded.
        if (thumb == null || imageSize <= 0) {
            return thumb;
        }
        return ThumbnailUtils.extractThumbnail(thumb, imageSize, imageSize);
    }

    public class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        public final String path;
        public final WeakReference<ImageView> imageViewReference;

        public ThumbnailTask(String path, ImageView imageView) {
            this.path = path;
            this.imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            synchronized (pauseWorkLock) {
                // The loop re-checks after each wake, since notifyAll wakes every waiter;
                // cancel(true) interrupts the wait and the task gives up with null.
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseWorkLock.wait();
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
            }
            if (isCancelled() || exitTasksEarly) {
                return null;
            }
            Bitmap bitmap = processBitmap(path);
            // The bitmap is cached even when its view is gone or reused, so a later loadImage for
            // the same path is a hit.
            if (bitmap != null && imageCache != null) {
                imageCache.addBitmapToCache(path, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageViewReference.get();
            // The weak reference lets a destroyed view be collected; the tag check drops results
            // for a view that has since been bound to another path or to a cache hit.
            if (imageView != null && imageView.getTag() == this) {
                imageView.setTag(null);
                if (isCancelled() || exitTasksEarly) {
                    return;
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
