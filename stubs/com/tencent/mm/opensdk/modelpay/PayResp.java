// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelpay.PayResp): the result of a
// payment (errCode ERR_OK paid, ERR_USER_CANCEL cancelled, else failed), read by
// IWXAPI.handleIntent from the intent's extras (see BaseResp.toBundle).
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public static final String EXTRA_PREPAY_ID = "wxapi_payresp_prepay_id";

    public String prepayId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString(EXTRA_PREPAY_ID, prepayId);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        prepayId = bundle.getString(EXTRA_PREPAY_ID);
    }
}
