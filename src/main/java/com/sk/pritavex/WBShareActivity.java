/*
 * Shares a web page to Weibo. onCreate reads the title, target URL, image URL and summary from the
 * launching intent, and weiboShare builds a WebpageObject, using a fixed default text when the
 * title or summary is missing. A background thread loads the thumbnail, or decodes the bundled
 * logo when no image URL is given, and sends the request through the application-wide Weibo
 * handle. The Weibo client's reply arrives as a new intent. onNewIntent and onResume pass it to
 * handleWeiboResponse with this activity as the Response handler, so onResponse shows a toast and
 * finishes the activity.
 */
package com.sk.pritavex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.Toast;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.sk.pritavex.app.MyApplication;
import com.sk.pritavex.utils.ImageUtil;
import com.sk.pritavex.utils.MyUtils;

import java.io.IOException;

public class WBShareActivity extends Activity implements IWeiboHandler.Response, WeiboAuthListener {
    /**
     * Values copied from the launching intent's extras. Any of them may be null: title, summary
     * and imageUrl each have a fallback, while targetUrl is passed straight to actionUrl.
     */
    private String title;
    private String targetUrl;
    private String imageUrl;
    private String summary;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weibo_share);
        title = getIntent().getStringExtra("title");
        targetUrl = getIntent().getStringExtra("targetUrl");
        imageUrl = getIntent().getStringExtra("imageUrl");
        summary = getIntent().getStringExtra("summary");
        // The share is started only here, so each creation of the activity sends one request;
        // onNewIntent never sends another.
        weiboShare();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means the onResume call to handleWeiboResponse(getIntent())
        // sees the response intent rather than the original launch intent.
        setIntent(intent);
        MyApplication.getInstance().getWeibo().handleWeiboResponse(intent, this);
    }

    private void weiboShare() {
        WeiboMessage weiboMessage = new WeiboMessage();
        final WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID gives each shared object its own identifier.
        mediaObject.identify = Utility.generateGUID();
        // A null or zero-length title falls back to the fixed default; the description below
        // follows the same rule.
        if (title != null && title.length() > 0) {
            mediaObject.title = title;
        } else {
            mediaObject.title = "源圈";
        }

        if (summary != null && summary.length() > 0) {
            mediaObject.description = summary;
        } else {
            mediaObject.description = "源圈";
        }
        // Loading the thumbnail can throw IOException, so the load and the send run on a separate
        // thread. If that exception occurs, the stack trace is printed and no request is sent.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap thumb = null;

                    if (imageUrl != null && imageUrl.length() > 0) {
                        thumb = MyUtils.getBitmap(imageUrl);
                        thumb = ImageUtil.imageZoom(thumb);
                    } else {
                        thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    }
                    mediaObject.setThumbImage(thumb);
                    mediaObject.actionUrl = targetUrl;
                    weiboMessage.mediaObject = mediaObject;

                    SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
                    // The transaction id is the current time in milliseconds, so requests made in
                    // different milliseconds get distinct ids.
                    request.transaction = String.valueOf(System.currentTimeMillis());
                    request.message = weiboMessage;
                    MyApplication.getInstance().getWeibo().sendRequest(WBShareActivity.this, request);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onComplete(Bundle bundle) {

    }

    @Override
    public void onWeiboException(WeiboException e) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the current intent again on resume, which after onNewIntent is the response
        // intent.
        Boolean aBoolean = MyApplication.getInstance().getWeibo().handleWeiboResponse(getIntent(), this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // A null response is ignored and the activity stays open. Any non-null response finishes
        // it, including error codes other than the three that show a toast.
        if (baseResponse != null) {
            switch (baseResponse.errCode) {
                case WBConstants.ErrorCode.ERR_OK:
                    Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
                    break;
                case WBConstants.ErrorCode.ERR_CANCEL:
                    Toast.makeText(this, "分享取消！", Toast.LENGTH_SHORT).show();
                    break;
                case WBConstants.ErrorCode.ERR_FAIL:
                    Toast.makeText(this, "分享失败！", Toast.LENGTH_SHORT).show();
                    break;
            }
            this.finish();
        }
    }

}
