/*
 * Turns WeChat Pay callbacks into feedback on ActionPresenter's view: success reports onResult(1)
 * with no toast, while cancel and failure only show a toast and report no result.
 */
package app.home.presenter;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.home.contract.HomeSignView;
import app.pay.wechat.WechatPayHelper;

public class WechatPayListener implements WechatPayHelper.WechatPayListener {
    public final ActionPresenter presenter;
    public WechatPayListener(ActionPresenter presenter) {
		this.presenter = presenter;
    }
    @Override
    public void onPaySuccess(BaseResp baseResp) {
        ActionPresenter.getView(presenter).onResult(1);
    }
    @Override
    public void onPayCancel(BaseResp baseResp) {
        ActionPresenter.getView(presenter).toast("您已取消支付");
    }
    @Override
    public void onPayFail(BaseResp baseResp) {
        // The failure toast appends the response type from BaseResp.
        ActionPresenter.getView(presenter).toast("支付失败:" + baseResp.getType());
    }
}
