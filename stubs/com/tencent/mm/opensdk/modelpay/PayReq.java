// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelpay.PayReq): the signed order the
// app asks WeChat to pay. There is no WeChat app here, so IWXAPI.sendReq never sends it.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
