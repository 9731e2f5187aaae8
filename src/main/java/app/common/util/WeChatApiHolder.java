/*
 * Keeps one lazily created holder of the WeChat API client, built with the app id from string
 * resources.
 */
package app.common.util;

import android.content.Context;

import com.sk.pritavex.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApiHolder {

    public static WeChatApiHolder instance;
    public IWXAPI api;


    /**
     * The client keeps the context passed first; later getInstance calls reuse it and ignore their
     * own context argument.
     */
    public WeChatApiHolder(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, context.getResources().getString(R.string.wx_id), true);
        }
    }

    public static WeChatApiHolder getInstance(Context context){
        // The check and the create are not synchronized.
        if(instance==null){
            instance=new WeChatApiHolder(context);
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }
}
