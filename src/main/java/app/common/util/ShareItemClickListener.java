/*
 * Item-click listener for a share menu list. The constructor fixes the dialog, bitmap, scene,
 * title, description, link, WeChat API handle, thumbnail URL, text, image path, context and
 * platform. Each tap forwards all of them, together with the adapter, view and position, to
 * DialogUtils.onShareItemClick, so the handler can pick the share target from the tapped position
 * while the content stays the same for every item.
 */
package app.common.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class ShareItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    private final Dialog dialog;
    private final Bitmap bitmap;
    private final int shareScene;
    private final String title;
    private final String description;
    private final String linkUrl;
    private final IWXAPI wxApi;
    private final String thumbUrl;
    private final String text;
    private final String imagePath;
    private final Context context;
    private final int platform;

    public ShareItemClickListener(Dialog dialog, Bitmap bitmap, int shareScene, String title, String description, String linkUrl, IWXAPI wxApi, String thumbUrl, String text, String imagePath, Context context, int platform) {
        super();
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.shareScene = shareScene;
        this.title = title;
        this.description = description;
        this.linkUrl = linkUrl;
        this.wxApi = wxApi;
        this.thumbUrl = thumbUrl;
        this.text = text;
        this.imagePath = imagePath;
        this.context = context;
        this.platform = platform;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, final android.view.View view, final int position) {
        DialogUtils.onShareItemClick(dialog, this.bitmap, this.shareScene, this.title, this.description, this.linkUrl, this.wxApi, this.thumbUrl, this.text, this.imagePath, this.context, this.platform, adapter, view, position);
    }
}
