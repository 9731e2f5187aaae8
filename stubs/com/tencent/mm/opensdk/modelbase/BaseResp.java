// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbase.BaseResp): WeChat's answer to
// a request, handed to IWXAPIEventHandler.onResp by IWXAPI.handleIntent. The answer travels in
// the extras of the intent that starts the app's WeChat activity; toBundle writes those extras
// (tests use it to deliver an answer), fromBundle reads them back.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_COMM = -1;
        public static final int ERR_USER_CANCEL = -2;
        public static final int ERR_SENT_FAILED = -3;
        public static final int ERR_AUTH_DENIED = -4;

        private ErrCode() {
        }
    }

    /** Extra holding the command type (ConstantsAPI) of the response. */
    public static final String EXTRA_COMMAND_TYPE = "wxapi_command_type";
    public static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    public static final String EXTRA_ERR_STR = "wxapi_resp_err_str";
    public static final String EXTRA_TRANSACTION = "wxapi_resp_transaction";
    public static final String EXTRA_OPEN_ID = "wxapi_resp_open_id";

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    /** The command type (ConstantsAPI) this response answers. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(EXTRA_COMMAND_TYPE, getType());
        bundle.putInt(EXTRA_ERR_CODE, errCode);
        bundle.putString(EXTRA_ERR_STR, errStr);
        bundle.putString(EXTRA_TRANSACTION, transaction);
        bundle.putString(EXTRA_OPEN_ID, openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(EXTRA_ERR_CODE, ErrCode.ERR_COMM);
        errStr = bundle.getString(EXTRA_ERR_STR);
        transaction = bundle.getString(EXTRA_TRANSACTION);
        openId = bundle.getString(EXTRA_OPEN_ID);
    }
}
