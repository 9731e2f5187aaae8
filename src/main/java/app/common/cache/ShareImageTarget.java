/*
 * Glide target that shares a link or image with a loaded thumbnail through a ShareUtils method
 * chosen by type. If the thumbnail fails to load, the small logo bitmap from resources is shared
 * instead, so the share still goes out. text, title, url and wxApi are passed to each ShareUtils
 * call unchanged.
 */
package app.common.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sk.pritavex.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.util.ShareUtils;

import com.blankj.utilcode.util.ImageUtils;

public class ShareImageTarget extends SimpleTarget<Bitmap> {
    /**
     * Share mode: 1 is webpage to session, 2 webpage to timeline, 11 image to timeline, 12 image
     * to session. Any other value shares nothing.
     */
    public final int type;
    public final String text;
    public final String title;
    public final String url;
    public final IWXAPI wxApi;

    public ShareImageTarget(int type, String text, String title, String url, IWXAPI wxApi) {
        this.type = type;
        this.text = text;
        this.title = title;
        this.url = url;
        this.wxApi = wxApi;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        int type = this.type;
        // The same dispatch appears in onLoadFailed, so a new type must be added in both methods.
        if (type == 1) {
            ShareUtils.shareWebpageToSession(text, title, url, resource,wxApi);
        } else if (type == 2) {
            ShareUtils.shareWebpageToTimeline(text, title, url, resource, wxApi);
        } else if (type == 11) {
            ShareUtils.shareImageToTimeline(text, title, url, resource, wxApi);
        } else if (type == 12) {
            ShareUtils.shareImageToSession(text, title, url, resource, wxApi);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Fallback thumbnail used in place of the failed download; the dispatch that follows
        // matches onResourceReady.
        Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.small_logo);
        int type = this.type;
        if (type == 1) {
            ShareUtils.shareWebpageToSession(text, title, url, bitmap, wxApi);
        } else if (type == 2) {
            ShareUtils.shareWebpageToTimeline(text, title, url, bitmap, wxApi);
        } else if (type == 11) {
            ShareUtils.shareImageToTimeline(text, title, url, bitmap, wxApi);
        } else if (type == 12) {
            ShareUtils.shareImageToSession(text, title, url, bitmap, wxApi);
        }
    }
}
