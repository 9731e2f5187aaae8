/*
 * View callbacks receiving a CommunityManager, a ScanOrder through getQrCodeInfo, an
 * MOrderDetailBean and an int-coded onResult signal whose codes are not defined here.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityManager;
import com.sk.pritavex.module.communityUser.model.ScanOrder;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import app.base.StateView;

public interface OrderView extends StateView {
    void showContent(CommunityManager data);
    void getQrCodeInfo(ScanOrder data);
    void onResult(int type);
    void getOrderDetailInfo(MOrderDetailBean data);
}
