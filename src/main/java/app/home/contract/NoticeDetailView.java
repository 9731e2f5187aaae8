/*
 * View contract that receives one NoticeInfo and a pay agreement text string.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.NoticeInfo;

public interface NoticeDetailView extends StateView {
    void showNoticeDetail(NoticeInfo data);

    void getPayAgreement(String agreement);
}
