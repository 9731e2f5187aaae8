// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbase.BaseReq): a request the app
// hands to IWXAPI.sendReq. There is no WeChat app here, so no request ever leaves the app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** The caller's tag for this request; a response to it carries the same value. */
    public String transaction;
}
