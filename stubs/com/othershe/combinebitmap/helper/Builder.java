// Stands in for CombineBitmap by othershe (com.othershe.combinebitmap), not served by Maven Central:
// loads the images (with Glide, off the main thread), falls back to the placeholder for any that
// fail, joins them with the layout manager and hands the result to the listener.
package com.othershe.combinebitmap.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

/**
 * Holds the size, gap, gap color, placeholder and URLs for a group avatar. The build method loads
 * each URL through Glide on a new thread at the pixel size and uses the placeholder for any image
 * that fails, or null when no placeholder is set. It then joins the images with the layout manager
 * and posts the result to the listener on the main thread.
 */
public class Builder {
    private final Context context;
    private ILayoutManager layoutManager = new WechatLayoutManager();
    private int sizeDp = 40;
    private int gapDp = 1;
    private int gapColor = Color.WHITE;
    private int placeholder;
    private String[] urls = new String[0];
    private OnProgressListener listener;

    public Builder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder setLayoutManager(ILayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Side length of the result in dp. */
    public Builder setSize(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    /** Space between the images in dp. */
    public Builder setGap(int gapDp) {
        this.gapDp = gapDp;
        return this;
    }

    public Builder setGapColor(int gapColor) {
        this.gapColor = gapColor;
        return this;
    }

    public Builder setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Builder setUrls(String... urls) {
        this.urls = urls == null ? new String[0] : urls;
        return this;
    }

    public Builder setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
        float density = context.getResources().getDisplayMetrics().density;
        final int size = (int) (sizeDp * density);
        final int gap = (int) (gapDp * density);
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) listener.onStart();
        new Thread(() -> {
            Bitmap[] parts = new Bitmap[urls.length];
            for (int i = 0; i < urls.length; i++) {
                try {
                    parts[i] = Glide.with(context).asBitmap().load(urls[i]).submit(size, size).get();
                } catch (Exception e) {
                    parts[i] = placeholder != 0 ? BitmapFactory.decodeResource(context.getResources(), placeholder) : null;
                }
            }
            Bitmap result = layoutManager.combineBitmap(size, gap, gapColor, parts);
            if (listener != null) main.post(() -> listener.onComplete(result));
        }, "CombineBitmap").start();
    }
}
